/*
 * Draws one card per room with its room number and a nested list of guests. The card's mode
 * depends on whether the row's peers list is null. Rows built or edited locally have non-null
 * peers: they show the add button and a nested list without the change marker. Rows loaded from
 * the server have null peers: they hide the add button, show hotel_Peer with the change marker,
 * and open RegularOccupierActivity for the tapped person. In both modes, an empty list hides the
 * nested recycler and shows the hint text instead.
 */
package com.mibenia.activity.hotel.CheckInInformation.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mibenia.activity.R;
import com.mibenia.activity.hotel.CheckInInformation.bean.HotelCheckInInformationBody;
import com.mibenia.activity.personalCenter.regularOccupier.CheckInPersonBean;
import com.mibenia.activity.personalCenter.regularOccupier.RegularOccupierActivity;

public class HotelCheckInInformationAdapter  extends BaseQuickAdapter<HotelCheckInInformationBody, BaseViewHolder> {
    public HotelCheckInInformationAdapter() {
        super(R.layout.item_hotel_check_in_information);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, HotelCheckInInformationBody item) {
        holder.setText(R.id.floor,item.getRoomNo());
        RecyclerView recyclerView = holder.getView(R.id.recyclerView);
        if (item.getPeers() != null){
            // In this adapter library, setGone with false makes the view visible and with true
            // hides it.
            holder.setGone(R.id.add_check_in_person,false);
            if (item.getPeers().size() == 0){
                recyclerView.setVisibility(View.GONE);
                holder.setGone(R.id.add_check_in_person_tv,false);
            }else {
                recyclerView.setVisibility(View.VISIBLE);
                holder.setGone(R.id.add_check_in_person_tv,true);
                // Each bind creates a fresh layout manager and inner adapter, so a recycled card
                // never keeps another room's guests.
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                HotelCheckInInformationItemAdapter adapter = new HotelCheckInInformationItemAdapter(false);
                recyclerView.setAdapter(adapter);
                adapter.setNewInstance(item.getPeers());
            }
        }else {
            holder.setGone(R.id.add_check_in_person,true);
            // In this branch hotel_Peer must be non-null, because its size is read without a
            // check.
            if (item.getHotel_Peer().size() == 0){
                recyclerView.setVisibility(View.GONE);
                holder.setGone(R.id.add_check_in_person_tv,false);
            }else {
                recyclerView.setVisibility(View.VISIBLE);
                holder.setGone(R.id.add_check_in_person_tv,true);
                recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                HotelCheckInInformationItemAdapter adapter = new HotelCheckInInformationItemAdapter(true);
                recyclerView.setAdapter(adapter);
                adapter.setNewInstance(item.getHotel_Peer());
                adapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        // The position comes from the inner adapter, so it indexes that room's
                        // guest list, not the list of rooms.
                        CheckInPersonBean bean = (CheckInPersonBean) adapter.getData().get(position);
                        // Passes the person's hotel order id and id with false and 1 to open the
                        // editor for that one occupant.
                        RegularOccupierActivity.startActivity(getContext(),false,bean.getHotelOrderId(),bean.getId(),1);
                    }
                });
            }
        }




    }
}
