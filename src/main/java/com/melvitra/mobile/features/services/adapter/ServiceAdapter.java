/*
 * Shows a list of service items in a RecyclerView and lets the list be narrowed by a text query.
 * The adapter keeps two lists: serviceItems is the full set it was given, and shownServiceList is
 * the one the RecyclerView reads for count, view type and binding. ServiceFilter builds a matching
 * subset of serviceItems off the main thread, and publishResults swaps shownServiceList for that
 * subset and redraws. Each view holder created here gets the click listener passed to the
 * constructor.
 */
package com.melvitra.mobile.features.services.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import com.melvitra.mobile.base.model.BaseDataModel;
import com.melvitra.mobile.base.viewholder.BaseViewHolder;
import com.melvitra.mobile.features.services.listener.ServiceItemClickListener;
import com.melvitra.mobile.features.services.model.MainService;
import com.melvitra.mobile.features.services.viewholder.ServiceItemViewHolder;

import java.util.ArrayList;
import java.util.List;

import mobile.mee.com.mee.R;

/**
 * Adapter class for Service
 */

public class ServiceAdapter extends RecyclerView.Adapter<BaseViewHolder> implements Filterable{

    private ServiceFilter serviceFilter;
    /**
     * Full list that the filter searches; changes the owner makes to this list in place are seen
     * here.
     */
    private List<BaseDataModel> serviceItems;
    private List<BaseDataModel> shownServiceList;
    private ServiceItemClickListener serviceItemClickListener;

    public ServiceAdapter(@NonNull List<BaseDataModel> serviceItems, ServiceItemClickListener serviceItemClickListener) {
        this.serviceItems = serviceItems;
        this.serviceItemClickListener = serviceItemClickListener;
        // Both fields start as the same list, so until a filter publishes, in-place updates to the
        // caller's list show up after notifyDataSetChanged.
        this.shownServiceList = serviceItems;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ServiceItemViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.item_service, parent, false),
                                                                    serviceItemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holders, int position) {
        holders.bindData(position, shownServiceList.get(position), holders.itemView);
    }

    @Override
    public int getItemCount() {
        return shownServiceList.size();
    }

    @Override
    public int getItemViewType(int position) {
        return shownServiceList.get(position).getItemType();
    }

    @Override
    public Filter getFilter() {
        // One filter is built on first use and reused for every later query.
        if (serviceFilter == null) {
            serviceFilter = new ServiceFilter();
            return serviceFilter;
        } else {
            return serviceFilter;
        }
    }

    private class ServiceFilter extends Filter{

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();
            // A null or empty query restores the full list object itself, not a copy.
            if(constraint != null && constraint.length() > 0 ) {
            // Filled on the filter's worker thread; the shown list is swapped only in publishResults.
            List<BaseDataModel> filteredList = new ArrayList<>();

            // Every item is cast to MainService, so the list must hold only MainService objects or
            // a ClassCastException is thrown. Matching is a case-insensitive substring test, so
            // "plumb" keeps "PLUMBING" and drops "PEST CONTROL".
            for(BaseDataModel serviceItem : serviceItems) {
                MainService service = (MainService) serviceItem;
                if(service.getName().toLowerCase().contains(constraint.toString().toLowerCase())){
                    filteredList.add(serviceItem);
                }
            }

            filterResults.count = filteredList.size();
            filterResults.values = filteredList;
        }else {
            filterResults.count = serviceItems.size();
            filterResults.values = serviceItems;
        }
        return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            shownServiceList = (List<BaseDataModel>) results.values;
            notifyDataSetChanged();
        }
    }
}
