/*
 * Shows a three-column grid of entries read from the Firebase node version2/Cles, along with an
 * info text, a banner ad and two cards. Each card is shown only when its URL node exists in the
 * database. onCreateView starts loading an interstitial ad, wires pull-to-refresh, checks the two
 * cards, loads the grid and reads the info text. A tapped entry comes back through clickVerInfo.
 * Two special titles open their URL in another app. Any other entry opens Rp1, after the
 * interstitial is dismissed when one is loaded. RefInfo is reassigned by most of these methods,
 * and mInterstitialAd is filled in later by the ad load callback.
 */
package total.time.info;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

import total.time.info.Adapter.Adaptador_st;
import total.time.info.Mod.Model_informacion;

/**
 * An instance of this fragment is passed to each new Adaptador_st as its ClickVerInfo, so item
 * taps arrive in clickVerInfo.
 */
public class StFragment extends Fragment implements Adaptador_st.ClickVerInfo {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    WebView webView;

    private AdView mAdView;
    RecyclerView rv_Info;
    RecyclerView.LayoutManager layoutManager;
    ProgressBar progressBar;
    /**
     * RefInfo is overwritten by every Firebase read below and only keeps the most recent path, so
     * no code should rely on its earlier value.
     */
    DatabaseReference RefInfo,RefInfo2,RefProp;
    /**
     * Holds the long-lived list listener so cargarInfo and onDestroyView can remove it.
     */
    ValueEventListener listenerCles;
    Adaptador_st adaptador_info;

    SwipeRefreshLayout swipeRefreshLayout;

    CardView card_masCles,card_activador;

    /**
     * Scratch fields overwritten for each child in cargarInfo's loop; after a load they hold the
     * last child's values.
     */
    String Titulo,uriVideo,Tipo="",Web="";
    String Url;
    TextView tv_info;

    //Variables de media
    private InterstitialAd mInterstitialAd;

    ArrayList<Model_informacion> ArrayListInfo = new ArrayList<>();
    private String mParam1;
    private String mParam2;
    /**
     * Values stored as fragment arguments are kept when the system recreates the fragment, and
     * onCreate reads them back from there.
     */
    public static StFragment newInstance(String param1, String param2) {
        StFragment fragment = new StFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }



    int contador = 0;
    public StFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            // getArguments() is null when the fragment was built with the plain constructor
            // instead of newInstance.
            if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_st, container, false);

        //INICIALIZANDO MEDIOS
        MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        //CARGAR INTERSTITIAL

         intersticial();

        swipeRefreshLayout = view.findViewById(R.id.swipeRefreshLayout);
        // Removing the adapter empties the grid until cargarInfo's listener delivers fresh data.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefreshLayout.setRefreshing(true);
                rv_Info.setAdapter(null);
                cargarInfo();
            }
        });

        card_masCles = view.findViewById(R.id.Card_masCles);
        card_activador = view.findViewById(R.id.Card_activador);

        // Both reads are asynchronous, so the cards keep their layout visibility until the answers
        // arrive.
        visibilidadBotones();

        card_activador.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The URL is read again on each tap instead of being cached, so a node removed
                // after startup hides the card instead of launching.
                RefInfo = FirebaseDatabase.getInstance().getReference().child("version2").child("Activador").child("url2");
                RefInfo.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                        if(dataSnapshot.exists()) {
                            card_activador.setVisibility(View.VISIBLE);
                            String urlActivador = dataSnapshot.getValue(String.class);
                            Intent iact = new Intent(getActivity().getApplicationContext(), Activador.class);
                            iact.putExtra("Url", urlActivador);
                            startActivity(iact);
                        } else{
                            card_activador.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {

                    }


                });

            }
        });

        card_masCles.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                RefInfo = FirebaseDatabase.getInstance().getReference().child("version2").child("masCles").child("url2");
                RefInfo.addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                        if(dataSnapshot.exists()) {
                            card_masCles.setVisibility(View.VISIBLE);
                            String urlMasCles = dataSnapshot.getValue(String.class);
                            // mas_Cles reads this same "Url" extra and loads it in its WebView.
                            Intent imas = new Intent(getActivity(), mas_Cles.class);
                            imas.putExtra("Url", urlMasCles);
                            startActivity(imas);
                        } else{
                            card_masCles.setVisibility(View.GONE);
                        }
                    }

                    public void onCancelled(@NonNull DatabaseError databaseError) {
                    }


                });

            }
        });

        //TextView
        tv_info = view.findViewById(R.id.texto_info_cls);

        //Inicializacion del media view
        mAdView = view.findViewById(R.id.adViewCls);
        AdRequest adRequest = new AdRequest.Builder().build();
        // The banner loads independently of the interstitial requested by intersticial.
        mAdView.loadAd(adRequest);

        //Inicializacion de webview
        webView = view.findViewById(R.id.webViewCls);
        WebSettings webSettings = webView.getSettings();
        // JavaScript is enabled before any content is loaded into this view.
        webSettings.setJavaScriptEnabled(true);

        // Inicializacion de RecyclerView
        rv_Info = view.findViewById(R.id.rv_Cls);
        progressBar = view.findViewById(R.id.progress_bar_cls);
        progressBar.setVisibility(View.VISIBLE);

        // Three columns, so for example seven entries lay out as rows of 3, 3 and 1.
        layoutManager = new GridLayoutManager(getContext(),3);
        rv_Info.setLayoutManager(layoutManager);

        // The grid and the info text load in parallel; each listener only touches its own views.
        cargarInfo();
        cargar_info_mia();

        return view;
    }

    /**
     * Two single reads of the url2 nodes; a card is visible only when its node exists, and a
     * cancelled read leaves the visibility unchanged.
     */
    private void visibilidadBotones(){

        RefInfo = FirebaseDatabase.getInstance().getReference().child("version2").child("Activador").child("url2");
        RefInfo.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                if(dataSnapshot.exists()) {
                    card_activador.setVisibility(View.VISIBLE);
                } else{
                    card_activador.setVisibility(View.GONE);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }


        });

        RefInfo2 = FirebaseDatabase.getInstance().getReference().child("version2").child("masCles").child("url2");
        RefInfo2.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                if(dataSnapshot.exists()) {
                    card_masCles.setVisibility(View.VISIBLE);
                } else{
                    card_masCles.setVisibility(View.GONE);
                }
            }

             public void onCancelled(@NonNull DatabaseError databaseError) {
            }


        });
    }

    private void cargar_info_mia() {
        // A single read of the info text; a missing node hides the TextView, and a cancelled read
        // leaves it as it was.
        RefInfo = FirebaseDatabase.getInstance().getReference().child("version2").child("Informacion").child("cles");

        RefInfo.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    String info = snapshot.getValue(String.class);
                    tv_info.setVisibility(View.VISIBLE);
                    tv_info.setText(info);
                }else{
                    tv_info.setVisibility(View.GONE);
                }
            }
            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

    }

    private void intersticial() {
        AdRequest adRequest = new AdRequest.Builder().build();

        // Loading is asynchronous: mInterstitialAd stays as it was until a callback fires, and
        // each call requests a new ad.
        InterstitialAd.load(getContext(),"ca-app-pub-0000000000000000/0000000000", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // Handle the error
                        mInterstitialAd = null;
                        // A failed ad load also reloads the grid, which swaps in a new list
                        // listener.
                        cargarInfo();

                    }
                });
    }

    /**
     * addValueEventListener keeps listening, so onDataChange runs on every change under "Cles".
     * The previous listener is removed first, so each reload leaves one listener, which
     * onDestroyView removes. The list is cleared first so entries are not added twice, and a fresh
     * adapter is set each time. An empty node hides the spinner and shows a toast.
     */
    private void cargarInfo() {

        RefInfo = FirebaseDatabase.getInstance().getReference().child("version2").child("Cles");

        if (listenerCles != null) {
            RefInfo.removeEventListener(listenerCles);
        }
        listenerCles = RefInfo.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                ArrayListInfo.clear();
                if(dataSnapshot.exists()) {
                    for (DataSnapshot data : dataSnapshot.getChildren()) {
                        // A missing child yields null from getValue, so a model can carry null
                        // fields.
                        Titulo = data.child("Imagen").getValue(String.class);
                        Url = data.child("url").getValue(String.class);
                        Tipo = data.child("Tipo").getValue(String.class);
                        Web = data.child("Web").getValue(String.class);

                        ArrayListInfo.add(new Model_informacion(Titulo, Url, Tipo, Web));

                    }
                    // A new adapter is built on every data change, with this fragment as its click
                    // callback.
                    adaptador_info = new Adaptador_st(ArrayListInfo, getContext(), StFragment.this);
                    rv_Info.setAdapter(adaptador_info);
                    rv_Info.setAnimation(null);
                    progressBar.setVisibility(View.GONE);
                }else{
                    progressBar.setVisibility(View.GONE);
                    Toast.makeText(getActivity().getApplicationContext(), "No hay contenido para ver", Toast.LENGTH_SHORT).show();

                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                progressBar.setVisibility(View.GONE);
                Toast.makeText(rv_Info.getContext(), databaseError.getMessage(), Toast.LENGTH_SHORT).show();
            }


        });

        // This runs right after the listener is registered, not when data arrives, so the refresh
        // indicator stops before the grid is filled.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // onCreateView adds the listener again when the view comes back.
        FirebaseDatabase.getInstance().getReference().child("version2").child("Cles").removeEventListener(listenerCles);
    }


    public void clickVerInfo(String Imagen, String url, String tipo, String web) {

        // Entries titled "Actualizar Aplicacion" or "App recomendada" skip the ad and open their
        // URL through ACTION_VIEW in another app. All other entries go through the interstitial
        // path.
        if(!Imagen.equals("Actualizar Aplicacion") && !Imagen.equals("App recomendada")) {

            intersticial();
            if (mInterstitialAd != null) {

                // Load callbacks run later on the main thread, so mInterstitialAd still refers to
                // the ad just shown when respuestaAnuncio attaches its callback on the next lines.
                mInterstitialAd.show(getActivity());
                intersticial();
                respuestaAnuncio(url, tipo,web);


            } else {
                //Ad no listo
                intersticial();
                // No ad is loaded, so Rp1 opens at once while a new ad is requested for the next
                // tap.
                verInfo(url, tipo, web);
            }
        }else{
            Intent in = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(in);
        }

    }

    /**
     * mInterstitialAd must be non-null here. Rp1 opens on dismissal, or at once when the ad fails to
     * show.
     */
    public void respuestaAnuncio(String url, String tipo, String web) {
        //Respuesta cuando se cierra el anuncio
        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                // Called when fullscreen content is dismissed.

                verInfo(url, tipo, web);

                Log.d("TAG", "The ad was dismissed.");
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // Called when fullscreen content failed to show.

                verInfo(url, tipo, web);
                Log.d("TAG", "The ad failed to show.");
            }

            @Override
            public void onAdShowedFullScreenContent() {
                // Called when fullscreen content is shown.
                Log.d("TAG", "The ad was shown.");
            }
        });
    }

    private void verInfo(String url, String tipo, String web) {
        // Rp1 receives the entry's URL under "Url" and its type and web values under "tipo" and
        // "web".
        Intent irep = new Intent(getActivity(), Rp1.class);
        irep.putExtra("Url", url);
        irep.putExtra("tipo",tipo);
        irep.putExtra("web",web);
        startActivity(irep);
    }
}
