/*
 * Lists NewsPaper items in a RecyclerView. Each item_newspaper row shows the name, opens the
 * item's URL in whatever app handles it when tapped, and shows a badge when the item is marked
 * new. The same adapter serves news sites and e-papers, since it only reads getUrl and the caller
 * chooses which list to pass.
 */
package telvevo.goalivetv.goanews.adapters;

import telvevo.goalivetv.goanews.R;
import telvevo.goalivetv.goanews.models.NewsPaper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class AdapterNewsPaper extends RecyclerView.Adapter<AdapterNewsPaper.MyViewHolder> {
    List<NewsPaper> items;

    Context ctx;

    public AdapterNewsPaper(List<NewsPaper> data, Context context) {
        this.items = data;
        this.ctx = context;

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_newspaper, parent, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        String name = items.get(position).getName();
        Log.d("image", "" + name);
        holder.imgNewsPaper.setText(name);
        // A tap opens the row's URL; for e-papers, getEPapers puts the e-paper URL there.
        final String url = items.get(position).getUrl();
        // A new listener is set on every bind, so a recycled row opens its current item's URL, not
        // the one it showed before.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ctx.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            }
        });

        // Both hiding branches matter because holders are recycled: a row that showed the badge
        // must hide it again. Only "Y", in any case, shows it; null, "N", "" or any other value
        // hides it.
        if (items.get(position).getIs_new() == null) {
            holder.imgIsNew.setVisibility(View.GONE);
        } else if (items.get(position).getIs_new().equalsIgnoreCase("Y")) {
            holder.imgIsNew.setVisibility(View.VISIBLE);
        } else {
            holder.imgIsNew.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView imgNewsPaper;
        public ImageView imgIsNew;

        public MyViewHolder(View itemView) {
            super(itemView);
            imgNewsPaper = itemView.findViewById(R.id.imgNewsPaper);
            imgIsNew = itemView.findViewById(R.id.imgIsNew);
        }
    }
}
