/*
 * Handles a tap on a row's store button by opening the store page of the entry at a position fixed
 * when the listener is made. It reads that entry and the context through the adapter's public
 * fields. It tries a market: link first and, if no activity can handle it, retries with an https
 * store link built from the same size string.
 */
package app.apps.adapter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

public class MarketLinkListener implements View.OnClickListener {

    public final AppListAdapter adapter;
    public final int position;

    public MarketLinkListener(AppListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        try {
            adapter.context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + adapter.apps.get(position).size)));
        } catch (ActivityNotFoundException anfe) {
            // No store app installed: open the store page in a browser instead
            adapter.context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + adapter.apps.get(position).size)));
        }
    }
}
