/*
 * Holds app-wide values and a counter kept under KEY_COUNT in the private "mypref" preferences,
 * which setAdCount advances and shouldAdShow compares with AD_COUNT.
 */
package telvevo.goalivetv.goanews;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.util.Log;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class Util {

    public static String developer = "TelveVo";
    public static int flag = 0;

    public static String KEY_COUNT = "keycounts";
    public static int AD_COUNT = -1; // An ad is shown once the stored count exceeds this value

    public static void saveCount(Context context, Integer count) {
        SharedPreferences sp = context.getSharedPreferences("mypref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putInt(KEY_COUNT, count);
        // commit writes synchronously, so a getCount right after sees the new value.
        editor.commit();
    }

    public static int getCount(Context context) {
        SharedPreferences sp = context.getSharedPreferences("mypref", Context.MODE_PRIVATE);
        return sp.getInt(KEY_COUNT, 0);
    }

    /**
     * With AD_COUNT at -1, any stored count, including the default 0, gives true.
     */
    public static boolean shouldAdShow(Context context) {
        Log.d("counter", ": " + getCount(context));
        if (getCount(context) > Util.AD_COUNT) {
            return true;

        }
        return false;
    }

    /**
     * Counts up to AD_COUNT + 1 and then wraps to 0; with AD_COUNT at -1, a stored 0 is already
     * above it, so every call saves 0 again.
     */
    public static void setAdCount(Context context) {
        final int c = getCount(context);

        if (c > Util.AD_COUNT) {
            saveCount(context, 0);


        } else {
            saveCount(context, c + 1);
        }
    }
}
