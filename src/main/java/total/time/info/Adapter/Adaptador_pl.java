/*
 * Lists Model_plas entries as cards showing an image loaded with Glide, a title and a genre, and
 * reports a tapped card's five fields through the ClickVerPla callback. RecyclerView drives the
 * adapter through onCreateViewHolder, which inflates a row binding; onBindViewHolder, which fills
 * it and sets the tap listener; and getItemCount, which sizes the list. The items list is shared
 * by reference with whoever built the adapter, so its size and contents at bind and click time
 * decide what each card shows and reports.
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

import total.time.info.Mod.Model_plas;
import total.time.info.databinding.ListasPlBinding;

public class Adaptador_pl extends RecyclerView.Adapter<Adaptador_pl.Recycler_pl>{

    ArrayList<Model_plas> items;
    Context context;
    /**
     * The field has the same name as the interface type; where a bare ClickVerPla appears in an
     * expression in this class, Java resolves it to the field, so the call in the click handler
     * goes to the stored listener.
     */
    ClickVerPla ClickVerPla;

    public Adaptador_pl(ArrayList<Model_plas> items, Context context,ClickVerPla ClickVerPla) {
        this.items = items;
        this.context = context;
        this.ClickVerPla=ClickVerPla;
    }

    @Override
    public Recycler_pl onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater= LayoutInflater.from(context);
        ListasPlBinding binding= ListasPlBinding.inflate(layoutInflater);
        return new Recycler_pl(binding);
    }

    @Override
    public void onBindViewHolder(Recycler_pl holder, int position) {
        // Glide loads the image asynchronously into imagePla; DiskCacheStrategy.ALL keeps both the
        // source and the resized image on disk, so a card scrolled back into view can be refilled
        // without fetching the source again.
        Glide.with(context)
                .load(items.get(position).getImagen())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(holder.binding.imagePla);

        // Title and genre come from the bind-time position, while the click handler below looks
        // the position up again when tapped.
        holder.binding.txtNombrePla.setText(items.get(position).getTitulo());
        holder.binding.txtGeneroPla.setText(items.get(position).getGenero());

        holder.binding.cardPlas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row's position is read at click time, so a list changed since binding does
                // not open another entry; a row not yet bound again after a change opens nothing.
                int posicion = holder.getBindingAdapterPosition();
                if (posicion == RecyclerView.NO_POSITION) {
                    return;
                }
                // The five strings go out as title, url, image, genre, description, matching the
                // interface's parameter order; an implementation that reads them in another order
                // mixes up the fields.
                ClickVerPla.clickVerPla(
                        items.get(posicion).getTitulo(),
                        items.get(posicion).getUrl(),
                        items.get(posicion).getImagen(),
                        items.get(posicion).getGenero(),
                        items.get(posicion).getDescripcion()
                );
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class Recycler_pl extends RecyclerView.ViewHolder {
        ListasPlBinding binding;

        public Recycler_pl(ListasPlBinding binding) {

            super(binding.getRoot());
            this.binding=binding;
        }
    }
    public interface ClickVerPla{
        void clickVerPla(String titulo,String url,String imagen,String genero,String descripcion);
    }
}
