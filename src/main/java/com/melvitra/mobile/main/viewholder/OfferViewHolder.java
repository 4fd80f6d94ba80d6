/*
 * Row holder for an offer: bindData casts the item to Offers and puts its type text in the offer
 * TextView, which is injected through the @BindView field. The item must be an Offers instance, or
 * the cast throws ClassCastException.
 */
package com.melvitra.mobile.main.viewholder;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.melvitra.mobile.base.viewholder.BaseViewHolder;
import com.melvitra.mobile.main.model.Offers;

import mobile.mee.com.mee.R;

public class OfferViewHolder extends BaseViewHolder {

    @BindView(R.id.tv_offer)
    TextView tvOffer;


    public OfferViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(int position, Object object, View view) {

        Offers offers = (Offers) object;
        tvOffer.setText(offers.getType());

    }
}
