/*
 * Shows a list of Model_informacion entries as rows that display each entry's title, and reports a
 * tapped row's four fields to the ClickVerInfo callback passed to the constructor. RecyclerView
 * calls onCreateViewHolder to inflate a row binding, onBindViewHolder to fill it and attach the
 * tap listener, and getItemCount to size the list. All three read the same items list, which the
 * adapter holds by reference, so changes made to that list by its owner show up here once the
 * adapter is notified.
 */
package total.time.info.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import total.time.info.Mod.Model_informacion;
import total.time.info.databinding.InformacionBinding;

public class Adaptador_ev extends RecyclerView.Adapter<Adaptador_ev.RecyclerEv> {


    ClickVerInfo clickVerInfo;
    private ArrayList<Model_informacion> items;
    Context context;

    public Adaptador_ev(ArrayList<Model_informacion> items, Context context, ClickVerInfo clickVerInfo) {
        this.items = items;
        this.context = context;
        this.clickVerInfo = clickVerInfo;
    }


    @Override
    public RecyclerEv onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        InformacionBinding binding = InformacionBinding.inflate(layoutInflater);
        return new RecyclerEv(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerEv recyclerEv,int position) {

        recyclerEv.binding.etNombreInfo.setText(items.get(position).getTitulo());
        // The item is captured when the row is bound, so a tap reports the fields of the entry
        // shown at that bind.
        Model_informacion item=items.get(position);

        recyclerEv.binding.CardInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickVerInfo.clickVerInfo(item.getTitulo(), item.getUrl(), item.getTipo(),item.getWeb());
            }
        });


    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class RecyclerEv extends RecyclerView.ViewHolder {

        InformacionBinding binding ;

        public RecyclerEv(InformacionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
    /**
     * Implementations receive the tapped entry's title, url, type and web, in that order, matching
     * the call in onBindViewHolder.
     */
    public interface ClickVerInfo{
        void clickVerInfo(String titulo, String Url, String Tipo,String Web);
    }
}
