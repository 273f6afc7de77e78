/*
 * Film detail screen reached from the films list. It fills the title, description and poster from
 * its starting intent, and forwards only the video address to Rp2 when the button is pressed. The
 * intent is read again inside the click listener, so the address passed on is whatever this
 * activity was started with.
 */
package total.time.info;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.ads.AdRequest;

import total.time.info.databinding.ActivityInfoPlaBinding;

/**
 * Details of one film from the extras "Titulo", "Imagen" and "Descripcion". The button plays the
 * "Url" extra in Rp2.
 */
public class Info_pla extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityInfoPlaBinding binding = ActivityInfoPlaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.tituloPla.setText(getIntent().getStringExtra("Titulo"));
        binding.infoPla.setText(getIntent().getStringExtra("Descripcion"));
        // Glide loads the poster asynchronously and keeps both the original data and the resized
        // result in its disk cache.
        Glide.with(this)
                .load(getIntent().getStringExtra("Imagen"))
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.imagenPlaInfo);

        binding.adViewInfoPla.loadAd(new AdRequest.Builder().build());

        binding.botonVerPla.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent irep = new Intent(Info_pla.this, Rp2.class);
                irep.putExtra("Url", getIntent().getStringExtra("Url"));
                startActivity(irep);
            }
        });
    }
}
