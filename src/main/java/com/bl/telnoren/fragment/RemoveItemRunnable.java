package com.bl.telnoren.fragment;

final class RemoveItemRunnable implements Runnable {
    final DeleteArticleResponseListener parent;

    RemoveItemRunnable(DeleteArticleResponseListener parent) {
        this.parent = parent;
    }

    @Override
    public final void run() {
        // The list must shrink before notifyItemRemoved, so the adapter already sees the reduced
        // size. The rows after it are bound again, so that each keeps its new position.
        parent.owner.fragment.dataList.remove(parent.owner.position);
        parent.owner.fragment.adapter.notifyItemRemoved(parent.owner.position);
        parent.owner.fragment.adapter.notifyItemRangeChanged(parent.owner.position,
                parent.owner.fragment.dataList.size() - parent.owner.position);
    }
}
