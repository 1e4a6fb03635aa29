/*
 * Lets the user browse local images folder by folder and tick up to ImageConfig.limit of them.
 * onCreate wires a grid adapter to the grid, then starts a background FolderLoadTask with a
 * FolderLoadHandler already in place to receive from it. Selection lives in each ImageBean's
 * selected flag, so counts and results come from walking every folder, while the adapter reads the
 * count and reports changes through two small interfaces. createFolderPopup builds the folder list
 * shown in a popup, and showAlbum swaps which folder the grid shows. The done button and back key
 * use selectedCount to choose between leaving and asking first.
 */
package com.telnoren.app;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.bl.telnoren.bean.AlbumBean;
import com.bl.telnoren.bean.ImageBean;
import com.bl.telnoren.common.ImageConfig;
import com.bl.telnoren.common.ImageLoader;
import com.bl.telnoren.ui.MyImageView;
import com.bl.telnoren.util.DialogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择本地图片：按文件夹列出，最多选 ImageConfig.limit 张，以 "images" 列表返回
 */
public class PicSelectActivity extends Activity implements View.OnClickListener {
    static boolean popupShowing;
    Handler handler;
    /**
     * Raw list whose elements are cast to AlbumBean; it is null until set, which getSelectedImages
     * treats as no selection.
     */
    List folders;
    PopupWindow folderPopup;
    ImageGridAdapter imageAdapter;
    TextView folderNameView;
    TextView doneButton;
    TextView previewButton;
    /**
     * Read by onClick and onBackPressed to choose between leaving and confirming; it is a stored
     * value, separate from countSelected(), which recounts.
     */
    int selectedCount;
    int windowHeight;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pic_select_activity);
        folderNameView = (TextView) findViewById(R.id.pic_select_folder);
        doneButton = (TextView) findViewById(R.id.pic_select_done);
        previewButton = (TextView) findViewById(R.id.pic_select_preview);
        GridView grid = (GridView) findViewById(R.id.pic_select_grid);
        // The count reader and change callback are objects bound to this activity, and the adapter
        // serves as both the grid's data source and its item-click handler.
        imageAdapter = new ImageGridAdapter(grid, new SelectedCountReader(this), new SelectionChangeListener(this));
        grid.setAdapter(imageAdapter);
        grid.setOnItemClickListener(imageAdapter);
        findViewById(R.id.pic_select_close).setOnClickListener(new CloseClickListener(this));
        folderNameView.setOnClickListener(new PopupToggleListener(this));
        previewButton.setOnClickListener(new NoOpClickListener(this));
        doneButton.setOnClickListener(this);
        // Fires the change callback once before anything is selected, so whatever it refreshes
        // starts from the empty state.
        imageAdapter.selectionListener.notifyChecked();
        // The handler is assigned before the thread starts, so it exists by the time the loading
        // task runs.
        handler = new FolderLoadHandler(this);
        new Thread(new FolderLoadTask(this)).start();
    }

    /**
     * 完成：有选中的图片就返回，没有则询问是否退出
     */
    @Override
    public void onClick(View v) {
        // Any positive stored count goes straight to ConfirmSelectListener, and the return keeps
        // the exit dialog from also appearing.
        if (selectedCount > 0) {
            new ConfirmSelectListener(this).onClick(v);
            return;
        }
        // With nothing selected the user must confirm leaving; the null negative listener just
        // closes the dialog.
        new AlertDialog.Builder(this).setMessage("还没有选择图片，是否退出？")
                .setPositiveButton("退出", new FinishDialogListener(this))
                .setNegativeButton("取消", null).show();
    }

    @Override
    public void onBackPressed() {
        // Unlike the done button, back with no selection finishes at once; only a non-empty
        // selection asks before it is discarded.
        if (selectedCount == 0) {
            finish();
            return;
        }
        new AlertDialog.Builder(this).setMessage("放弃已选择的图片？")
                .setPositiveButton("放弃", new ExitDialogListener(this))
                .setNegativeButton("取消", null).show();
    }

    /**
     * Plain View return, so PopupToggleListener's showAtLocation(findViewById(...), ...) is not ambiguous
     */
    @Override
    public View findViewById(int id) {
        return super.findViewById(id);
    }

    int countSelected() {
        // Recounts across every folder, not just the one on screen, so its cost grows with the
        // total number of images.
        return getSelectedImages().size();
    }

    List<ImageBean> getSelectedImages() {
        // A new list is built on each call, in folder order and then image order within each
        // folder.
        List<ImageBean> list = new ArrayList<>();
        if (folders != null) {
            for (Object folder : folders) {
                for (ImageBean bean : ((AlbumBean) folder).sets) {
                    if (bean.selected) {
                        list.add(bean);
                    }
                }
            }
        }
        return list;
    }

    /**
     * 文件夹列表弹窗，高度 400dp，显示在底栏上方
     */
    PopupWindow createFolderPopup() {
        // Final so the adapter's getView can pass it to ImageGridHolder as the view in which
        // thumbnails are later found by tag.
        final ListView list = new ListView(this);
        list.setBackgroundColor(Color.WHITE);
        // The adapter reads folders directly, so this is meant to run once the folder list has
        // been set.
        list.setAdapter(new ArrayAdapter<AlbumBean>(this, R.layout.pic_select_folder_item, R.id.pic_select_text,
                (List<AlbumBean>) folders) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View view = super.getView(position, convertView, parent);
                // Reuses the holder kept in the row's tag; a fresh row gets a new holder, whose
                // constructor tags the row itself.
                ImageGridHolder holder = view.getTag() == null ? new ImageGridHolder(view, list)
                        : (ImageGridHolder) view.getTag();
                AlbumBean album = getItem(position);
                // Replaces the text super.getView set, showing one less than album.count: an album
                // with count 13 reads as (12).
                holder.textView.setText(album.folderName + "(" + (album.count - 1) + ")");
                // Tagging with the thumbnail path before loading lets a later callback find this
                // image view by that path.
                holder.imageView.setTag(album.thumbnail);
                holder.imageView.setImageBitmap(ImageLoader.getInstance()
                        .loadNativeImage(album.thumbnail, holder.imageSize, new ThumbnailSetter(holder, album)));
                return view;
            }
        });
        // Full width and a fixed 400dp height, converted to pixels by DialogUtils.dp2px.
        PopupWindow popup = new PopupWindow(list, ViewGroup.LayoutParams.MATCH_PARENT, DialogUtils.dp2px(400));
        // Focus plus an outside-touchable popup with a background make touches outside it dismiss
        // it, after which PopupDismissListener runs.
        popup.setFocusable(true);
        popup.setOutsideTouchable(true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popup.setOnDismissListener(new PopupDismissListener(this));
        list.setOnItemClickListener(new FolderSelectListener(this, popup));
        return popup;
    }

    /**
     * Lets the adapter ask for the current selected count when enforcing ImageConfig.limit.
     */
    interface SelectedCountProvider {
        int getImageSelectedCount();
    }

    /**
     * Called after every selection toggle, before the grid is redrawn.
     */
    interface SelectionListener {
        void notifyChecked();
    }

    /**
     * 网格或文件夹列表的一项；gridView 是所在的列表，用来按 tag 找回图片控件
     */
    static final class ImageGridHolder {
        /**
         * Filled by ImageSizeReporter when the image view is measured and passed to
         * loadNativeImage as the target size; it stays (0,0) until the first measure.
         */
        final Point imageSize = new Point();
        final View gridView;
        final MyImageView imageView;
        final TextView textView;
        final CheckBox checkBox;

        /**
         * Tags the item with this holder, which is why getView can read getTag right after
         * constructing one without keeping the reference.
         */
        ImageGridHolder(View item, View gridView) {
            this.gridView = gridView;
            imageView = (MyImageView) item.findViewById(R.id.pic_select_image);
            textView = (TextView) item.findViewById(R.id.pic_select_text);
            checkBox = (CheckBox) item.findViewById(R.id.pic_select_check);
            imageView.setOnMeasureListener(new ImageSizeReporter(this));
            item.setTag(this);
        }
    }

    /**
     * 当前文件夹的图片网格；第 0 项是空白的 ImageBean，不可选
     */
    final class ImageGridAdapter extends BaseAdapter implements AdapterView.OnItemClickListener,
            ImageLoader.ImageLoadCallback {
        final GridView grid;
        final SelectedCountProvider countProvider;
        final SelectionListener selectionListener;
        AlbumBean album;

        ImageGridAdapter(GridView grid, SelectedCountProvider countProvider, SelectionListener selectionListener) {
            this.grid = grid;
            this.countProvider = countProvider;
            this.selectionListener = selectionListener;
        }

        void showAlbum(AlbumBean album) {
            this.album = album;
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            // album is null until showAlbum is first called, so the grid stays empty until then.
            return album == null ? 0 : album.sets.size();
        }

        @Override
        public ImageBean getItem(int position) {
            return album.sets.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = getLayoutInflater().inflate(R.layout.pic_select_grid_item, parent, false);
                new ImageGridHolder(convertView, grid);
            }
            ImageGridHolder holder = (ImageGridHolder) convertView.getTag();
            ImageBean bean = getItem(position);
            // The path tag is reset on every bind, so a recycled view stops matching its old path
            // and onImageLoader cannot paint a stale bitmap into it.
            holder.imageView.setTag(bean.path);
            // A null path marks the placeholder item: no check box, and a camera icon instead of a
            // thumbnail.
            holder.checkBox.setVisibility(bean.path == null ? View.GONE : View.VISIBLE);
            // Set on every bind because a recycled view keeps the previous item's checked state.
            holder.checkBox.setChecked(bean.selected);
            if (bean.path == null) {
                holder.imageView.setImageResource(android.R.drawable.ic_menu_camera);
            } else {
                // Whatever loadNativeImage returns is shown at once; a later onImageLoader call
                // for the same path replaces it.
                holder.imageView.setImageBitmap(ImageLoader.getInstance()
                        .loadNativeImage(bean.path, holder.imageSize, this));
            }
            return convertView;
        }

        @Override
        public void onImageLoader(Bitmap bitmap, String imagePath) {
            // Finds nothing once no view carries this path, for example after recycling; a null
            // view or bitmap leaves the grid unchanged.
            View view = grid.findViewWithTag(imagePath);
            if (view != null && bitmap != null) {
                ((MyImageView) view).setImageBitmap(bitmap);
            }
        }

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            ImageBean bean = getItem(position);
            if (bean.path == null) {
                return;
            }
            // The limit only blocks adding: with a limit of 9 and 9 selected, tapping a selected
            // image still unticks it, while an unselected one gets the toast.
            if (!bean.selected && countProvider.getImageSelectedCount() >= ImageConfig.limit) {
                Toast.makeText(PicSelectActivity.this, "最多只能选择" + ImageConfig.limit + "张图片", Toast.LENGTH_SHORT).show();
                return;
            }
            // The flag flips first, so the callback and the redraw both see the new state.
            bean.selected = !bean.selected;
            selectionListener.notifyChecked();
            notifyDataSetChanged();
        }
    }
}
