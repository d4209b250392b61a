// Stand-in for vlayout's com.alibaba.android.vlayout.DelegateAdapter: shows its sub-adapters' items
// one after another in one RecyclerView. Each sub-adapter's view types get their own global types,
// and any change a sub-adapter notifies refreshes the whole list.
package com.alibaba.android.vlayout;

import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DelegateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public abstract static class Adapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
        public abstract LayoutHelper onCreateLayoutHelper();
    }

    private static class Entry {
        final Adapter adapter;
        final LayoutHelper helper;
        final RecyclerView.AdapterDataObserver observer;

        Entry(Adapter adapter, LayoutHelper helper, RecyclerView.AdapterDataObserver observer) {
            this.adapter = adapter;
            this.helper = helper;
            this.observer = observer;
        }
    }

    private final VirtualLayoutManager layoutManager;
    private final List<Entry> entries = new ArrayList<>();
    // Global view type -> {sub-adapter, its own view type}; keyed per adapter instance.
    private final SparseArray<Object[]> typeTable = new SparseArray<>();
    private final Map<Adapter, Map<Integer, Integer>> globalTypes = new HashMap<>();
    private int nextType;
    private RecyclerView recyclerView;

    /**
     * This stub ignores hasConsistItemType, so each sub-adapter's view types always get separate
     * global types; in vlayout, passing true lets equal types from different sub-adapters share
     * views.
     */
    public DelegateAdapter(VirtualLayoutManager layoutManager, boolean hasConsistItemType) {
        this.layoutManager = layoutManager;
        // Span sizes stand in for vlayout's own per-helper layout: with helpers of 2 and 3 columns
        // the grid gets 6 spans, and their items take 3 and 2 of them.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int total = DelegateAdapter.this.layoutManager.getSpanCount();
                Entry entry = findEntry(position);
                if (entry == null || entry.helper == null) {
                    return total;
                }
                return total / entry.helper.getSpanCount();
            }
        });
    }

    public void addAdapter(Adapter adapter) {
        RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        };
        adapter.registerAdapterDataObserver(observer);
        entries.add(new Entry(adapter, adapter.onCreateLayoutHelper(), observer));
        updateSpanCount();
        notifyDataSetChanged();
    }

    /** Removes every sub-adapter. Pooled views of the removed adapters are dropped. */
    public void clear() {
        for (Entry entry : entries) {
            entry.adapter.unregisterAdapterDataObserver(entry.observer);
        }
        entries.clear();
        typeTable.clear();
        globalTypes.clear();
        if (recyclerView != null) {
            recyclerView.getRecycledViewPool().clear();
        }
        updateSpanCount();
        notifyDataSetChanged();
    }

    private void updateSpanCount() {
        int spanCount = 1;
        for (Entry entry : entries) {
            if (entry.helper != null) {
                spanCount = lcm(spanCount, entry.helper.getSpanCount());
            }
        }
        if (layoutManager.getSpanCount() != spanCount) {
            layoutManager.setSpanCount(spanCount);
        }
    }

    private static int lcm(int a, int b) {
        int x = a;
        int y = b;
        while (y != 0) {
            int t = x % y;
            x = y;
            y = t;
        }
        return a / x * b;
    }

    private Entry findEntry(int position) {
        for (Entry entry : entries) {
            int count = entry.adapter.getItemCount();
            if (position < count) {
                return entry;
            }
            position -= count;
        }
        return null;
    }

    private int startOf(Entry target) {
        int start = 0;
        for (Entry entry : entries) {
            if (entry == target) {
                break;
            }
            start += entry.adapter.getItemCount();
        }
        return start;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Entry entry : entries) {
            count += entry.adapter.getItemCount();
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        Entry entry = findEntry(position);
        int subType = entry.adapter.getItemViewType(position - startOf(entry));
        Map<Integer, Integer> types = globalTypes.get(entry.adapter);
        if (types == null) {
            types = new HashMap<>();
            globalTypes.put(entry.adapter, types);
        }
        Integer type = types.get(subType);
        if (type == null) {
            type = nextType++;
            types.put(subType, type);
            typeTable.put(type, new Object[]{entry.adapter, subType});
        }
        return type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        Object[] sub = typeTable.get(viewType);
        return ((Adapter) sub[0]).onCreateViewHolder(parent, (Integer) sub[1]);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Entry entry = findEntry(position);
        entry.adapter.onBindViewHolder(holder, position - startOf(entry));
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        this.recyclerView = null;
    }
}
