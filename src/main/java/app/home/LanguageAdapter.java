/*
 * Lists LanguageItem rows from a public list that starts empty, so nothing shows until a caller
 * fills languages and notifies the adapter. activity and languageHelper are also set from outside
 * rather than through a constructor. Each bind makes a fresh MultiClickListener with the current
 * holder and this adapter, so a recycled row always reports its new position.
 */
package app.home;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.se.screen.recoder.R;

import java.util.ArrayList;

import app.ui.MultiClickListener;
import listener.LanguageClickListener;
import models.LanguageItem;

/** The language list; a tap (MultiClickListener kind 3) marks the row and tells languageHelper. */
public final class LanguageAdapter extends RecyclerView.Adapter<LanguageViewHolder> {
    public Activity activity;
    public ArrayList<LanguageItem> languages = new ArrayList<>();
    public LanguageClickListener languageHelper;

    @Override
    public LanguageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LanguageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false));
    }

    @Override
    public void onBindViewHolder(LanguageViewHolder holder, int position) {
        LanguageItem item = languages.get(position);
        holder.flag.setImageResource(item.flagRes);
        holder.name.setText(item.name);
        holder.nativeName.setText(item.nativeName);
        // INVISIBLE rather than GONE keeps the mark's space, so selected and unselected rows line
        // up.
        holder.selectedMark.setVisibility(item.selected ? View.VISIBLE : View.INVISIBLE);
        holder.itemView.setOnClickListener(new MultiClickListener(holder, this, 3));
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }
}
