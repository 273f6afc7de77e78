/*
 * Shows Model_informacion entries as image tiles filled by Glide into ImgCls, and reports a tapped
 * tile's title, url, type and web to a ClickVerInfo callback. RecyclerView calls
 * onCreateViewHolder to inflate each tile binding, onBindViewHolder to load the image and set the
 * tap listener, and getItemCount to size the grid from the shared items list. The adapter declares
 * its own ClickVerInfo interface rather than using the one in Adaptador_ev, so each adapter needs
 * a listener of its own type.
 */
package total.time.info.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;

import total.time.info.Mod.Model_informacion;
import total.time.info.databinding.StGridBinding;

public class Adaptador_st extends RecyclerView.Adapter<Adaptador_st.RecyclerSt> {

    private ArrayList<Model_informacion> items;
    Context context;
    ClickVerInfo  clickVerInfo;

    public Adaptador_st(ArrayList<Model_informacion> items, Context context,ClickVerInfo  clickVerInfo) {
        this.items = items;
        this.context = context;
        this.clickVerInfo=clickVerInfo;

    }

    @Override
    public RecyclerSt onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater= LayoutInflater.from(context);
        StGridBinding binding= StGridBinding.inflate(layoutInflater);
        return new RecyclerSt(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerSt holder, int position) {
        // Loading is asynchronous, and the ALL disk strategy caches both source and resized image,
        // so binding the same entry again can be served from disk.
        Glide.with(context)
                .load(items.get(position).getTitulo())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.binding.ImgCls);


        // The listener is on the image view rather than on a surrounding card, so only taps that
        // land on ImgCls are reported.
        holder.binding.ImgCls.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickVerInfo.clickVerInfo(items.get(position).getTitulo(),items.get(position).getUrl(),items.get(position).getTipo(),items.get(position).getWeb());
            }
        });

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class RecyclerSt extends RecyclerView.ViewHolder {

        StGridBinding binding;

        public RecyclerSt(StGridBinding binding) {
            super(binding.getRoot());
            this.binding= binding;
        }
    }
    /**
     * Same shape as Adaptador_ev.ClickVerInfo but a distinct type; a class serving both adapters
     * must implement both interfaces.
     */
    public interface  ClickVerInfo{
        void clickVerInfo(String Titulo,String Url,String tipo,String web);
    }

}
