/*
 * Events tab of the main pager. onCreateView starts two independent one-shot database reads: one
 * fills the card list from the event nodes, and one sets the banner text. Pull-to-refresh re-runs
 * only the list read. The fragment is itself the adapter's click callback, so Adaptador_ev reports
 * a tapped card to clickVerInfo, which forwards its fields to Rp1. Both reads share the RefInfo
 * field, and successive list loads share ArrayListInfo.
 */
package total.time.info;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

import total.time.info.Adapter.Adaptador_ev;
import total.time.info.Mod.Model_informacion;
import total.time.info.databinding.FragmentEvBinding;

/**
 * Shows the entries under "version2/Pdos" as cards by title. Tapping a card opens Rp1.
 */
public class EvFragment extends Fragment implements Adaptador_ev.ClickVerInfo {
    /**
     * Assigned in onCreateView and read later by the database callbacks, which Firebase delivers
     * on the main thread.
     */
    FragmentEvBinding binding;
    /**
     * Reused by both loaders; each call overwrites it, so it holds whichever node was requested
     * last.
     */
    DatabaseReference RefInfo;
    /**
     * Handed to each new Adaptador_ev and emptied at the start of every delivered list read.
     */
    ArrayList<Model_informacion> ArrayListInfo = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentEvBinding.inflate(inflater, container, false);

        binding.swipeRefreshLayoutPdos.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Detaching the adapter blanks the list until cargarInfo's callback installs a new
                // one.
                binding.rvPdos.setAdapter(null);
                cargarInfo();
            }
        });

        //Anuncio
        AdRequest adRequest = new AdRequest.Builder().build();
        binding.adViewPdos.loadAd(adRequest);

        // The spinner stays visible until the first list callback hides it.
        binding.progressBar.setVisibility(View.VISIBLE);
        binding.rvPdos.setLayoutManager(new LinearLayoutManager(getContext()));

        // The two reads do not depend on each other; whichever answers first updates its own
        // views.
        cargarInfo();
        cargar_info_mia();

        return binding.getRoot();
    }

    /**
     * The info text is shown only when "Informacion/pdos" exists, and hidden otherwise.
     */
    private void cargar_info_mia() {
        RefInfo = FirebaseDatabase.getInstance().getReference().child("version2").child("Informacion").child("pdos");
        RefInfo.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot snapshot) {
                if (snapshot.exists()) {
                    binding.textoInfoPdos.setVisibility(View.VISIBLE);
                    // The node is read as a string; for example pdos:'Hoy en directo' becomes the
                    // banner text.
                    binding.textoInfoPdos.setText(snapshot.getValue(String.class));
                } else {
                    binding.textoInfoPdos.setVisibility(View.GONE);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError error) {
            }
        });
    }

    /**
     * Reads "Pdos" once; the list is cleared first so a refresh does not add entries twice. An
     * empty node hides the spinner and shows a toast.
     */
    private void cargarInfo() {
        RefInfo = FirebaseDatabase.getInstance().getReference().child("version2").child("Pdos");
        RefInfo.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                ArrayListInfo.clear();
                // Ends the pull-to-refresh animation on both branches; on the first load no
                // refresh is running, so this has no visible effect.
                binding.swipeRefreshLayoutPdos.setRefreshing(false);
                binding.progressBar.setVisibility(View.GONE);
                if (dataSnapshot.exists()) {
                    // Children arrive in key order, so e1 then e2 give the rows Final, Clasico. A
                    // child that lacks a field yields null for it, as e3 does with only Titulo.
                    for (DataSnapshot data : dataSnapshot.getChildren()) {
                        ArrayListInfo.add(new Model_informacion(
                                data.child("Titulo").getValue(String.class),
                                data.child("url").getValue(String.class),
                                data.child("Tipo").getValue(String.class),
                                data.child("Web").getValue(String.class)));
                    }
                    // A fresh adapter is built for every load, with this fragment passed as the
                    // click callback.
                    binding.rvPdos.setAdapter(new Adaptador_ev(ArrayListInfo, getContext(), EvFragment.this));
                } else {
                    Toast.makeText(getContext(), "No hay contenido para ver", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        });
    }

    /**
     * url, tipo and web reach Rp1 as the extras "Url", "tipo" and "web".
     */
    @Override
    public void clickVerInfo(String titulo, String url, String tipo, String web) {
        // titulo is not forwarded; only the three playback extras are.
        Intent irep = new Intent(getActivity(), Rp1.class);
        irep.putExtra("Url", url);
        irep.putExtra("tipo", tipo);
        irep.putExtra("web", web);
        startActivity(irep);
    }
}
