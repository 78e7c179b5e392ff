/*
 * Shows a list of AppInfo entries as RecyclerView rows, each with an icon, a name, a subtitle and
 * a store button. onCreateViewHolder inflates a row and wraps it in an AppViewHolder, and
 * onBindViewHolder fills that row from the entry at the same position. Both read the public apps
 * list, so edits to it show only after a notify call. Tapping the row or the store button opens a
 * store page for the entry's size string, first as a market: link and, if no activity handles
 * that, as an https link.
 */
package app.apps.adapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.apps.list.AppInfo;
import app.apps.list.AppListFragment;

import com.syslab.speedup.R;

import java.util.List;

public class AppListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public List<AppInfo> apps;
    /**
     * Must be an AppListFragment, because AppViewHolder.onClick casts it to one so it can start
     * activities from the fragment.
     */
    public OnAppClickListener listener;
    public View emptyView;

    /**
     * Keeps the caller's list object rather than a copy, so rows show later edits to that list
     * once the adapter is notified.
     */
    public AppListAdapter(Context context, List<AppInfo> apps, int color, View emptyView, OnAppClickListener listener) {

        this.context = context;
        this.apps = apps;
        this.emptyView = emptyView;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. The parent is still
        // passed so the row gets layout params from the RecyclerView.
        View v = LayoutInflater.from(context).inflate(R.layout.item_app_layout, parent, false);
        return new AppViewHolder(v, listener);
    }

    /**
     * Declares no methods and only types the callback. The holder also needs the object to be an
     * AppListFragment.
     */
    public interface OnAppClickListener {

    }

    /**
     * Non-static, so onClick reads the enclosing adapter's apps and listener fields.
     */
    public class AppViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        public RelativeLayout container;
        public ImageView icon;
        public ImageView moreButton;
        public CheckBox checkBox;
        public TextView nameText;
        public TextView packageText;
        public TextView sizeText;
        public LinearLayout itemLayout;

        /**
         * The listener parameter is not stored, so onClick uses the adapter's field instead. The
         * holder registers itself for clicks on the row, the checkbox and the store button, and
         * for long clicks on the row.
         */
        public AppViewHolder(View itemView, OnAppClickListener listener) {
            super(itemView);
            container = itemView.findViewById(R.id.rel_main);
            icon = itemView.findViewById(R.id.appicon);
            moreButton = itemView.findViewById(R.id.imgmore);
            checkBox = itemView.findViewById(R.id.check_multi);
            nameText = itemView.findViewById(R.id.appname);
            packageText = itemView.findViewById(R.id.pkgname);
            sizeText = itemView.findViewById(R.id.txt_size);
            itemLayout = itemView.findViewById(R.id.item_linear);
            container.setOnClickListener(this);
            container.setOnLongClickListener(this);
            checkBox.setOnClickListener(this);
            // onBindViewHolder later replaces this listener with a MarketLinkListener, so after a
            // bind, store button taps go there and not to onClick.
            moreButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read at tap time, so it follows moves in the list made since the
            // bind.
            int position = getAdapterPosition();
            // Throws ClassCastException if listener is not an AppListFragment.
            // Fragment.startActivity also needs the fragment attached to an activity.
            Fragment fragment = (AppListFragment) listener;
            try {
                fragment.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + apps.get(position).size)));
            } catch (ActivityNotFoundException anfe) {
                // No store app installed: open the store page in a browser instead
                fragment.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + apps.get(position).size)));
            }
        }

        @Override
        public boolean onLongClick(View v) {
            // Returning true consumes the long press, so no click follows it.
            return true;
        }


    }

    @Override
    public int getItemCount() {
        // RecyclerView asks for a binding at every index below this count, so it must match the
        // list exactly.
        return apps.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final AppViewHolder appViewHolder = (AppViewHolder) holder;


        // Every view a row changes is set on each bind, because holders are recycled and would
        // otherwise keep another row's icon or visibility.
        appViewHolder.icon.setImageDrawable(apps.get(position).icon);
        appViewHolder.nameText.setText(apps.get(position).name);
        appViewHolder.moreButton.setImageResource(R.drawable.google_play);
        appViewHolder.moreButton.setVisibility(View.VISIBLE);
        // Hidden for every row, so its click listener never fires in this list.
        appViewHolder.checkBox.setVisibility(View.GONE);

        appViewHolder.packageText.setText(apps.get(position).packageName);
        // sizeText is given the size string but then hidden, so that value only feeds the store
        // links.
        appViewHolder.sizeText.setText(apps.get(position).size);
        appViewHolder.sizeText.setVisibility(View.GONE);


        // A new listener is made on each bind and keeps this fixed position, so it opens the entry
        // the row held when it was bound.
        appViewHolder.moreButton.setOnClickListener(new MarketLinkListener(AppListAdapter.this, position));
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // Payloads are ignored, so every partial update does a full rebind.
        onBindViewHolder(holder, position);
    }


}
