/*
 * Loads the URL from the "Url" intent extra in a WebView under a banner ad, with JavaScript on and
 * mixed content allowed. The back key first steps back through the page history. When the page
 * asks for a full-screen view, such as HTML5 video, that view moves into a separate container with
 * system bars, action bar and ad hidden. When the page ends full screen, the normal layout is
 * restored. mCustomView and mCustomViewCallback carry the full-screen state between
 * onShowCustomView and onHideCustomView.
 */
package total.time.info;

import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class mas_Cles extends AppCompatActivity {
    WebView webView_masCles;
    String url;

    private AdView mAdView;
    /**
     * Non-null exactly while a full-screen view from the page is in the container.
     */
    private View mCustomView;
    private WebChromeClient.CustomViewCallback mCustomViewCallback;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mas_cles);

        // The up arrow calls onSupportNavigateUp, which falls back to onBackPressed.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        MobileAds.initialize(getApplicationContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        //Inicializacion del media view
        mAdView = findViewById(R.id.adViewmasCles);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // Se obtiene los datos enviados
        url = getIntent().getStringExtra("Url");

        webView_masCles = findViewById(R.id.webView_masCles);
        WebSettings webSettings = webView_masCles.getSettings();
        webView_masCles.setDrawingCacheEnabled(true);
        webView_masCles.getSettings().setAppCacheEnabled(true);
        webSettings.setJavaScriptEnabled(true);
        // An https page may load http subresources as well.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        // With a WebViewClient set, links open inside this WebView instead of handing off to a
        // browser.
        webView_masCles.setWebViewClient(new WebViewClient());
        webView_masCles.loadUrl(url);


/*
*                 Para que el webView reproduzca video sin gesto del usuario
* */

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webView_masCles.getSettings().setMediaPlaybackRequiresUserGesture(false);
        }

        //Para poner el boton atrás
        webView_masCles.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Only key-down is consumed, and only when there is history. Otherwise false lets
                // the activity handle back and close.
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
                    switch (keyCode) {
                        case KeyEvent.KEYCODE_BACK:
                            if (webView_masCles.canGoBack()) {
                                webView_masCles.goBack();
                                return true;
                            }
                            break;
                    }
                }
                return false;
            }
        });

        final FrameLayout fram = findViewById(R.id.container);

        webView_masCles.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onShowCustomView(View view, CustomViewCallback customViewCallback) {
                super.onShowCustomView(view, customViewCallback);
                // A second request while one view is already shown is refused at once through its
                // callback.
                if (mCustomView != null) {
                    customViewCallback.onCustomViewHidden();
                    return;
                }
                mCustomView = view;
                webView_masCles.setVisibility(View.GONE);
                fram.setVisibility(View.VISIBLE);
                fram.addView(view);
                mCustomViewCallback = customViewCallback;
                getSupportActionBar().hide();
                // Immersive sticky flags keep the system bars hidden while the full-screen view
                // plays.
                fram.setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                mAdView.setVisibility(View.GONE);


            }

            @Override
            public void onHideCustomView() {
                super.onHideCustomView();
                if (mCustomView == null) {
                    return;
                }
                webView_masCles.setVisibility(View.VISIBLE);
                mCustomView.setVisibility(View.GONE);
                fram.removeView(mCustomView);
                fram.setVisibility(View.GONE);

                // Tells the WebView its full-screen view is gone; mCustomView is cleared
                // afterwards so the next request is accepted.
                mCustomViewCallback.onCustomViewHidden();

                mCustomView = null;
                getSupportActionBar().show();
                mAdView.setVisibility(View.VISIBLE);

            }
        });

    }

    public boolean onSupportNavigateUp(){
        onBackPressed();
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroys the WebView so its page and media stop when the activity ends.
        webView_masCles.destroy();
    }
}
