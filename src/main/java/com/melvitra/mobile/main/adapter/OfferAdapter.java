/*
 * Shows offer models in a RecyclerView. Every row inflates item_offer into an OfferViewHolder, and
 * binding hands the row's position, model and root view to the holder's bindData. The adapter
 * keeps the caller's list reference rather than its own list, so the caller must notify it after
 * changing that list.
 */
package com.melvitra.mobile.main.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melvitra.mobile.base.model.BaseDataModel;
import com.melvitra.mobile.base.viewholder.BaseViewHolder;
import com.melvitra.mobile.main.viewholder.OfferViewHolder;

import java.util.List;

import mobile.mee.com.mee.R;

public class OfferAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    private List<BaseDataModel> offersList;

    public OfferAdapter(@NonNull List<BaseDataModel> offersList) {
        this.offersList = offersList;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new OfferViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_offer,
                viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder baseViewHolder, int position) {
        // Count and binding both read offersList live, so valid positions run from 0 to size minus
        // one of the list as it is now.
        baseViewHolder.bindData(position, offersList.get(position), baseViewHolder.itemView);
    }

    @Override
    public int getItemCount() {
        return offersList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each model supplies its own type, but onCreateViewHolder ignores viewType and builds the
        // same holder for every value.
        return offersList.get(position).getItemType();
    }
}
