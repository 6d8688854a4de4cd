/*
 * Shows the editor's tools as a row of padded TextViews, one per TOOLS entry, and routes a tap by
 * its position. Positions 0 to 3 open the text dialog or one of MainActivity's DialogFragments;
 * the last goes through the storage permission before the image list opens.
 */
package com.qc.quotecreator.adapters;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qc.quotecreator.activities.MainActivity;

/**
 * The editor's tools in a row, each a word: text, font, properties, shadow and a device picture.
 */
public class EditorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public static final String[] TOOLS = {"Text", "Font", "Properties", "Shadow", "Gallery"};

    public MainActivity mainActivity;

    public EditorAdapter(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView toolView = new TextView(mainActivity);
        // 16 dp in pixels, for example 32 at density 2.0, used on all four sides.
        int padding = (int) (16 * mainActivity.getResources().getDisplayMetrics().density);
        toolView.setPadding(padding, padding, padding, padding);
        return new RecyclerView.ViewHolder(toolView) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(TOOLS[position]);
        // The position is captured at bind time; the list is fixed, so it matches its TOOLS entry.
        holder.itemView.setOnClickListener(view -> openTool(position));
    }

    @Override
    public int getItemCount() {
        return TOOLS.length;
    }

    public void openTool(int position) {
        switch (position) {
            // The cases follow the order of TOOLS, so changing the array means reordering these
            // cases too.
            case 0:
                mainActivity.textInputDialog.show();
                break;
            case 1:
                mainActivity.fontFamilyFragment.show(mainActivity.getSupportFragmentManager(), "font");
                break;
            case 2:
                mainActivity.propertyFragment.show(mainActivity.getSupportFragmentManager(), "property");
                break;
            case 3:
                mainActivity.shadowFragment.show(mainActivity.getSupportFragmentManager(), "shadow");
                break;
            default:
                // Without storage access this asks for it; the answer comes to onRequestPermissionsResult
                if (mainActivity.checkStoragePermission()) {
                    // Runs at once only when access is already granted; otherwise the answer to
                    // the request decides.
                    mainActivity.onStoragePermissionGranted();
                }
        }
    }
}
