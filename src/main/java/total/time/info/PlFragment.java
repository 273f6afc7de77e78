/*
 * Shows a paged, pull-to-refresh list of items read from a Firebase Realtime Database path, with a
 * banner ad and an optional notice text above it. onCreateView builds the views, loads the first
 * page and the notice, then adds a scroll listener that asks cargarInfo for the next page as the
 * user nears the end. cargarInfo pages by key: the shared key field holds the last key received,
 * and null means start from the beginning. Parsed items go into ArrayListPlas, which the adapter
 * displays, and a tap on an item comes back through clickVerPla, which opens a detail activity.
 */
package total.time.info;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

import total.time.info.Adapter.Adaptador_pl;
import total.time.info.Mod.Model_plas;

public class PlFragment extends Fragment implements  Adaptador_pl.ClickVerPla{

    /**
     * Bundle keys under which newInstance stores its two strings and onCreate reads them back.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    // Adapter y Recycler View
    RecyclerView.LayoutManager layoutManager;

    RecyclerView rv_Info;
    /**
     * Reassigned by both cargar_info_mia and cargarInfo right before each read, so it holds only
     * the path of the latest query.
     */
    DatabaseReference RefInfo;
    DatabaseReference RefProp;

    TextView tv_info;
    SwipeRefreshLayout swipeRefreshLayout;

    private AdView mAdView;

    private InterstitialAd mInterstitialAd;

    private String mParam1;
    private String mParam2;
    /**
     * onRefresh calls cargarInfo without checking or setting this flag; only the first load and
     * the scroll path set it.
     */
    boolean isLoading = false;
    //Variables de activity plas
    String Titulo;
    /**
     * Scratch fields overwritten for every child while a page is parsed; each Model_plas receives
     * the values current at that moment.
     */
    String Url;
    String Imagen = "";
    String Genero = "";
    String Descripcion = "";

    Adaptador_pl adaptador_plas;
    /**
     * Backing list shared with the adapter: a first-page read clears it, each later page appends
     * to it, and a refresh builds a new adapter over this same list.
     */
    ArrayList<Model_plas> ArrayListPlas = new ArrayList<>();
    ProgressBar progressBar;

    /**
     * Key of the last child of the newest page; null makes cargarInfo read from the start,
     * otherwise it reads the next 10 keys after this one.
     */
    String key  = null;

    public PlFragment() {
        // Required empty public constructor
    }

    /**
     * Arguments set here are kept with the fragment, so onCreate can read them again after it is
     * recreated.
     */
    public static PlFragment newInstance(String param1, String param2) {
        PlFragment fragment = new PlFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_pl, container, false);

        // The completion callback is empty, so the banner request below is sent without waiting
        // for initialization.
        MobileAds.initialize(getContext(), new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        swipeRefreshLayout = rootView.findViewById(R.id.swipeRefreshLayout_Plas);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh(){
                swipeRefreshLayout.setRefreshing(true);
                rv_Info.setAdapter(null);
                // Resetting the key sends cargarInfo down its first-page branch, which clears
                // ArrayListPlas only when the response arrives, so the old rows stay until then.
                key  = null;
                adaptador_plas = new Adaptador_pl(ArrayListPlas, getContext(), PlFragment.this); //Creamos el adapter
                rv_Info.setAdapter(adaptador_plas);
                cargarInfo();
            }
        });

        tv_info = rootView.findViewById(R.id.texto_info_plas);

        //Anuncio
        mAdView = rootView.findViewById(R.id.adViewPlas);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        rv_Info = rootView.findViewById(R.id.recycler_plas);
        progressBar = rootView.findViewById(R.id.progress_bar_plas);
        progressBar.setVisibility(View.VISIBLE);
        layoutManager = new LinearLayoutManager(getContext());
        rv_Info.setLayoutManager(layoutManager);
        adaptador_plas = new Adaptador_pl(ArrayListPlas, getContext(), this);
        rv_Info.setAdapter(adaptador_plas);
        // The first page is requested before the scroll listener is added, so the initial load
        // does not depend on scrolling, and marked as loading, so the first layout does not
        // request it again.
        isLoading = true;
        cargarInfo();

        cargar_info_mia();

        rv_Info.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // The cast holds because the layout manager set above is a LinearLayoutManager.
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) rv_Info.getLayoutManager();

                // Fires when the last fully visible row is one of the last two: with 10 items,
                // position 8 gives 10 < 11 and loads, position 7 gives 10 < 10 and does not; with
                // no fully visible row the position is -1, so it fires only for 0 or 1 items.
                if(linearLayoutManager.getItemCount() < (linearLayoutManager.findLastCompletelyVisibleItemPosition() + 3))
                {
                    // This flag keeps repeated scroll events from starting several loads at once.
                    // It is cleared when a page returns data or its read fails, so after an empty
                    // page, scrolling loads nothing more.
                    if (isLoading == false) {
                        isLoading = true;
                        cargarInfo();
                    }
                }
            }
        });

        return rootView;
    }

    /**
     * Reads one string at version2/Informacion/plas once and shows it in tv_info, or hides tv_info
     * when that node does not exist.
     */
    private void cargar_info_mia() {
        RefInfo = FirebaseDatabase.getInstance().getReference()
                .child("version2").child("Informacion").child("plas");

        RefInfo.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                if(dataSnapshot.exists()){
                    tv_info.setVisibility(View.VISIBLE);
                    String mensaje = dataSnapshot.getValue(String.class);
                    tv_info.setText(mensaje);
                }else {
                    tv_info.setVisibility(View.GONE);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {

            }
        });

    }

    /**
     * Requests one page of up to 10 children of version2/Plas with a single read; the callback
     * parses each child into a Model_plas, stores its key, refreshes the adapter and hides the
     * progress bar.
     */
    private void cargarInfo() {
        swipeRefreshLayout.setRefreshing(true);
        progressBar.setVisibility(View.VISIBLE);
        // A null key means a fresh list, so this branch replaces the list instead of appending to
        // it.
        if (key == null){
            RefInfo = FirebaseDatabase.getInstance().getReference()
                    .child("version2").child("Plas");

            // Keys are ordered, so pages of 10 follow each other with no overlap. Each page is read
            // once, so a later change does not clear or repeat pages already shown.
            RefInfo.orderByKey().limitToFirst(10).addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                    ArrayListPlas.clear();
                    if (dataSnapshot.exists()) {

                        // Children arrive in ascending key order, so after the loop key is the
                        // last child's: for keys a to j it ends as j, and the next request starts
                        // after j.
                        for(DataSnapshot snapshot:dataSnapshot.getChildren()){
                            Titulo = snapshot.child("Titulo").getValue(String.class);
                            Url = snapshot.child("url").getValue(String.class);
                            Imagen = snapshot.child("Imagen").getValue(String.class);
                            Genero = snapshot.child("Genero").getValue(String.class);
                            Descripcion = snapshot.child("Descripcion").getValue(String.class);
                            key = snapshot.getKey();
                            ArrayListPlas.add(new Model_plas(Titulo, Url, Imagen, Genero, Descripcion));
                        }

                        // A full data-set notify is used, so every row is rebound, not only the
                        // new ones.
                        adaptador_plas.notifyDataSetChanged();
                        rv_Info.setAnimation(null);
                        progressBar.setVisibility(View.GONE);
                        isLoading = false;
                    } else {
                        progressBar.setVisibility(View.GONE);
                        // Only an empty first page shows this message; an empty later page just
                        // hides the progress bar.
                        Toast.makeText(rv_Info.getContext(), "No hay contenido para ver", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {
                    progressBar.setVisibility(View.GONE);
                    isLoading = false;
                    Toast.makeText(rv_Info.getContext(), databaseError.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
            // The read is asynchronous, so this line runs right after the request is registered,
            // before the page arrives.
            swipeRefreshLayout.setRefreshing(false);
        }else {
            RefInfo = FirebaseDatabase.getInstance().getReference()
                    .child("version2").child("Plas");
            // startAfter excludes the key itself, so the last row already shown is not added
            // again.
            RefInfo.orderByKey().startAfter(key).limitToFirst(10).addListenerForSingleValueEvent(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                    if (dataSnapshot.exists()) {

                        for(DataSnapshot snapshot:dataSnapshot.getChildren()){
                            Titulo = snapshot.child("Titulo").getValue(String.class);
                            Url = snapshot.child("url").getValue(String.class);
                            Imagen = snapshot.child("Imagen").getValue(String.class);
                            Genero = snapshot.child("Genero").getValue(String.class);
                            Descripcion = snapshot.child("Descripcion").getValue(String.class);
                            key = snapshot.getKey();
                            ArrayListPlas.add(new Model_plas(Titulo, Url, Imagen, Genero, Descripcion));
                        }

                        adaptador_plas.notifyDataSetChanged();
                        rv_Info.setAnimation(null);
                        progressBar.setVisibility(View.GONE);
                        isLoading = false;
                    } else {
                        // An empty result here marks the end of the data; the list is left as it
                        // is.
                        progressBar.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {
                    // A failed later page clears the flag, so the next scroll near the end retries
                    // from the same key.
                    progressBar.setVisibility(View.GONE);
                    isLoading = false;
                }
            });
            swipeRefreshLayout.setRefreshing(false);
        }

    }

    /**
     * Called by Adaptador_pl, which received this fragment as its click listener; it passes the
     * item's five fields to Info_pla as string extras under fixed keys.
     */
    @Override
    public void clickVerPla(String titulo, String url, String imagen, String genero, String descripcion) {

        Intent i = new Intent(getActivity(), Info_pla.class);
        i.putExtra("Titulo", titulo);
        i.putExtra("Url", url);
        i.putExtra("Imagen", imagen);
        i.putExtra("Genero", genero);
        i.putExtra("Descripcion", descripcion);
        startActivity(i);


    }
}
