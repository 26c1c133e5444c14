/*
 * Shows a web page in a WebView with a progress dialog while it loads, and marks a menu icon when
 * the device reports an active network. The address must arrive as the string extra "pUrl" and is
 * trimmed before loading.
 */
package com.calsato.alarmclock;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class WebViewerActivity extends Activity {
    public WebView webView;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webviewer);
        getActionBar().setDisplayHomeAsUpEnabled(true);
        getActionBar().setDisplayShowHomeEnabled(true);
        final ProgressDialog pd = new ProgressDialog(this);
        pd.setMessage("Loading Data...");
        // Not cancelable, so the dialog stays up until progress reaches 100.
        pd.setCancelable(false);
        Intent i = getIntent();
        String url = i.getExtras().getString("pUrl").trim();
        webView = findViewById(R.id.webView);
        webView.requestFocus();
        webView.getSettings().setLightTouchEnabled(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        webView.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onProgressChanged( WebView view, int progress ) {
                // Any report below 100 shows the dialog, which is already up on later reports;
                // exactly 100 dismisses it.
                if( progress < 100 )
                    pd.show();
                if( progress == 100)
                    pd.dismiss();
            }
        });
        webView.loadUrl(url);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_policy, menu);
        MenuItem it = menu.findItem(R.id.online_state);
        ConnectivityManager cm =
                (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // Counts as connected only when an active network exists and is connected or connecting;
        // this is checked when the menu is built, so the icon does not follow later changes.
        boolean isConnected = activeNetwork != null &&
                activeNetwork.isConnectedOrConnecting();
        // Without a connection, the item keeps the icon from the menu resource.
        if( isConnected )
            it.setIcon(R.drawable.ic_baseline_signal_cellular_4_bar_24);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if( item.getItemId() == R.id.online_state ){
            // Tapping the status item is consumed here and does nothing else.
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
