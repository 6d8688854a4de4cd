package com.qc.quotecreator.adapters;

import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qc.quotecreator.activities.MainActivity;

/**
 * The editor's tools in a row, each a word: text, font, properties, shadow and a device picture.
 */
public class EditorAdapter extends RecyclerView.Adapter<EditorAdapter.ToolViewHolder> {

    public static final String[] TOOLS = {"Text", "Font", "Properties", "Shadow", "Gallery"};

    public MainActivity mainActivity;

    public EditorAdapter(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    @Override
    public ToolViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView toolView = new TextView(mainActivity);
        int padding = (int) (16 * mainActivity.getResources().getDisplayMetrics().density);
        toolView.setPadding(padding, padding, padding, padding);
        return new ToolViewHolder(toolView);
    }

    @Override
    public void onBindViewHolder(ToolViewHolder holder, int position) {
        holder.toolView.setText(TOOLS[position]);
        holder.toolView.setOnClickListener(view -> openTool(position));
    }

    @Override
    public int getItemCount() {
        return TOOLS.length;
    }

    public void openTool(int position) {
        switch (position) {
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
                    mainActivity.onStoragePermissionGranted();
                }
        }
    }

    public static class ToolViewHolder extends RecyclerView.ViewHolder {

        public TextView toolView;

        public ToolViewHolder(TextView toolView) {
            super(toolView);
            this.toolView = toolView;
        }
    }
}
