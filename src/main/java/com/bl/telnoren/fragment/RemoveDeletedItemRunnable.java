package com.bl.telnoren.fragment;

final class RemoveDeletedItemRunnable implements Runnable {
    final DeleteItemResponseListener owner;

    RemoveDeletedItemRunnable(DeleteItemResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Uses the position captured when the row's listener was built. The list shrinks first,
        // then the adapter is told.
        owner.confirmListener.item.fragment.dataList.remove(owner.confirmListener.item.position);
        owner.confirmListener.item.fragment.adapter.notifyItemRemoved(
                owner.confirmListener.item.position);
        owner.confirmListener.item.fragment.adapter.notifyItemRangeChanged(
                owner.confirmListener.item.position, 1);
    }
}
