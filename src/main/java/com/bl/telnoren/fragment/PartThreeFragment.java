/*
 * Shows a vertical list of generated text rows, whose count comes from the fragment's arguments.
 * createInstance stores the count under ITEMS_COUNT_KEY. onCreateView inflates a RecyclerView, and
 * setUpRecycler gives it a LinearLayoutManager and an ItemsAdapter filled by createItems.
 */
package com.bl.telnoren.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telnoren.app.R;
import com.bl.telnoren.adapter.ItemsAdapter;

import java.util.ArrayList;
import java.util.List;

public class PartThreeFragment extends Fragment {
    public static final String ITEMS_COUNT_KEY = "PartThreeFragment$ItemsCount";

    public static PartThreeFragment createInstance(int itemsCount) {
        PartThreeFragment fragment = new PartThreeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ITEMS_COUNT_KEY, itemsCount);
        fragment.setArguments(bundle);
        return fragment;
    }

    @android.support.annotation.Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // The cast needs fragment_part_three's root to be a RecyclerView. attachToRoot is false
        // because the view is returned, and the fragment manager adds it to the container.
        RecyclerView recyclerView =  (RecyclerView) inflater.inflate(
                R.layout.fragment_part_three, container, false);
        setUpRecycler(recyclerView);
        return recyclerView;
    }

    private void setUpRecycler(RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(new ItemsAdapter(createItems()));
    }

    private List<String> createItems() {
        List<String> items = new ArrayList<>();
        Bundle bundle = getArguments();

        // With no arguments, as when the fragment is built without createInstance, the list stays
        // empty.
        if (bundle != null) {
            // getInt gives 0 when the key is missing. A count of 3 yields "Item 0", "Item 1" and
            // "Item 2", and zero or a negative count yields no rows.
            int itemsCount = bundle.getInt(ITEMS_COUNT_KEY);

            for (int i = 0; i < itemsCount; i++) {
                items.add("Item " + i);
            }
        }

        return items;
    }
}
