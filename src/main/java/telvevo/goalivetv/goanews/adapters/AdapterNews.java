/*
 * Feeds a RecyclerView with News items, one item_news row each, showing the title and URL as text.
 * The list is held as passed in, so changes to it show only after the caller notifies the adapter.
 */
package telvevo.goalivetv.goanews.adapters;

import telvevo.goalivetv.goanews.R;
import telvevo.goalivetv.goanews.models.News;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class AdapterNews extends RecyclerView.Adapter<AdapterNews.MyViewHolder>{
    List<News> items;

    Context ctx;

    public AdapterNews(List<News> data, Context context) {
        this.items = data;
        this.ctx = context;

    }

    @Override
    public AdapterNews.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_news, parent, false);
        return new AdapterNews.MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final AdapterNews.MyViewHolder holder, final int position) {
        // Rows get no click handler; only text is set, so a recycled holder needs nothing reset.
        final News p = items.get(position);
        holder.tvTitle.setText(p.getTitle());
        holder.tvUrl.setText(p.getUrl());

    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView tvTitle, tvUrl;

        /**
         * Looks the two TextViews up once per inflated row, so binding does no view lookups.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvUrl = itemView.findViewById(R.id.tvUrl);

        }
    }

}
