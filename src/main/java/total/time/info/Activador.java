/*
 * Single-screen activity: the layout is inflated through view binding, and the WebView is
 * configured before loadUrl so the first page already runs scripts.
 */
package total.time.info;

import android.os.Bundle;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import total.time.info.databinding.ActivityActivadorBinding;

/**
 * Shows the "Url" extra in a WebView with JavaScript enabled.
 */
public class Activador extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityActivadorBinding binding = ActivityActivadorBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.webViewActivador.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient makes links clicked in the page load inside this WebView rather
        // than being handed to a browser app.
        binding.webViewActivador.setWebViewClient(new WebViewClient());
        binding.webViewActivador.loadUrl(getIntent().getStringExtra("Url"));
    }
}
