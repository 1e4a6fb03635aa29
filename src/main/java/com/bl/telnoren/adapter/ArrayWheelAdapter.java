/*
 * Supplies a wheel widget with one row view per array element, plus a blank view for positions
 * outside the array. Both kinds are TextViews built by createTextView with the same padding,
 * colour, size, centring and single line, so real and blank rows have equal height. Observers are
 * only added to and removed from a list here.
 */
package com.bl.telnoren.adapter;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.LinkedList;
import java.util.List;

/**
 * Wheel adapter showing each array element as one line of centred text.
 */
public class ArrayWheelAdapter<T> implements ViewAdapter {
    private static final int TEXT_COLOR = 0xFF585858;
    /**
     * Passed to setTextSize(float), which reads the value in scaled pixels (sp).
     */
    private static final int TEXT_SIZE = 18;

    private Context context;
    private T[] items;
    private List<DataSetObserver> observers = new LinkedList<DataSetObserver>();

    public ArrayWheelAdapter(Context context, T[] items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.length;
    }

    @Override
    public View getItem(int index, View convertView, ViewGroup parent) {
        // A recycled view is reused only if it is a TextView; any other view type is dropped and a
        // new one is built.
        TextView view = convertView instanceof TextView ? (TextView) convertView : createTextView();
        // The index must lie in 0..length-1 or the array access throws; a null element is shown as
        // the text "null".
        view.setText(String.valueOf(items[index]));
        return view;
    }

    @Override
    public View getEmptyItem(View convertView, ViewGroup parent) {
        // A recycled view comes back unchanged, with whatever text it last held.
        return convertView != null ? convertView : createTextView();
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        observers.add(observer);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        observers.remove(observer);
    }

    private TextView createTextView() {
        TextView view = new TextView(context);
        // Converts 8 dp to pixels and truncates: density 1.5 gives 12 px top and bottom, density 2
        // gives 16 px.
        int padding = (int) (8 * context.getResources().getDisplayMetrics().density);
        view.setPadding(0, padding, 0, padding);
        view.setTextColor(TEXT_COLOR);
        view.setTextSize(TEXT_SIZE);
        view.setGravity(Gravity.CENTER);
        view.setLines(1);
        return view;
    }
}
