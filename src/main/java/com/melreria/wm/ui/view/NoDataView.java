/*
 * Empty-state placeholder that inflates a container, an image and a description text into this
 * FrameLayout and binds them with ButterKnife. The description comes from an XML attribute at
 * construction or later from setDesc.
 */
package com.melreria.wm.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melreria.wm.R;

/**
 * 无数据提示视图
 */
public class NoDataView extends FrameLayout {

    private Context context;

    @BindView(R.id.noDataLayout)
    FrameLayout noDataLayout;
    @BindView(R.id.desc)
    TextView desc;
    @BindView(R.id.img)
    ImageView img;

    public NoDataView(Context context) {
        this(context, null);
    }

    public NoDataView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NoDataView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.view_no_data, this);
        ButterKnife.bind(this, this);

        initAttrs(attrs);
    }

    private void initAttrs(AttributeSet attrs) {
        // Only the attribute at index 0 of the NoDataView styleable is used, as the description
        // text, and any other index is ignored. recycle returns the TypedArray to the system pool
        // and must come after the loop.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NoDataView, 0, 0);
        for (int i = 0; i < a.getIndexCount(); i++) {
            int index = a.getIndex(i);
            if (index == 0) {
                desc.setText(a.getString(a.getIndex(i)));
            }
        }
        a.recycle();
    }

    public void setDesc(String text) {
        // desc is null once the bindings are cleared, and the call then does nothing.
        if (desc != null) {
            desc.setText(text);
        }
    }
}
