package com.bl.telnoren.fragment;

final class RemoveDeletedItemRunnable implements Runnable {
    final DeleteItemResponseListener owner;

    RemoveDeletedItemRunnable(DeleteItemResponseListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Uses the position captured when the row's listener was built. The list shrinks first,
        // then the adapter is told; the rows after it are bound again with their new positions.
        owner.confirmListener.item.fragment.dataList.remove(owner.confirmListener.item.position);
        owner.confirmListener.item.fragment.adapter.notifyItemRemoved(
                owner.confirmListener.item.position);
        owner.confirmListener.item.fragment.adapter.notifyItemRangeChanged(
                owner.confirmListener.item.position,
                owner.confirmListener.item.fragment.dataList.size() - owner.confirmListener.item.position);
    }
}
