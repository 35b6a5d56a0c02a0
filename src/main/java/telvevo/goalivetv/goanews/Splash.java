/*
 * Shows a full-screen splash for about 1.2 seconds, then replaces itself with MenuActivity.
 * onCreate initialises the StartApp SDK before MenuActivity creates any ads, then starts
 * MainLauncher, which waits off the main thread and navigates on it.
 */
package telvevo.goalivetv.goanews;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatActivity;

import com.startapp.sdk.adsbase.StartAppSDK;

public class Splash extends AppCompatActivity {


    Context context;

    public static final int MY_PERMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE = 123;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must come before setContentView or Android throws, so it is the
        // first call here.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);



        context = this;


        new MainLauncher().execute();

    }

    private class MainLauncher extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected Boolean doInBackground(Void... arg0) {
            // Sleeping on the background thread keeps the splash drawn; onPostExecute then runs on
            // the UI thread.
            waitForSplashDelay();
            return true;
        }

        @RequiresApi(api = Build.VERSION_CODES.M)
        @Override
        protected final void onPostExecute(final Boolean success) {
            Intent mainIntent = new Intent(Splash.this, MenuActivity.class);
            startActivity(mainIntent);

            // finish takes the splash off the back stack, so Back from the menu does not return to
            // it.
            finish();

        }

        private void waitForSplashDelay() {
            try {
                Thread.sleep(1200);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }


    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        // Drops the root view's reference to its background drawable as the splash goes away; a
        // missing root view is skipped.
        View childView = this.findViewById(R.id.splash_root_view);
        if (childView != null) {
            childView.setBackgroundDrawable(null);
        }
    }
}
