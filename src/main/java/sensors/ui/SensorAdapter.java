package sensors.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pridatra.app.compass.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows of the sensors list: a sensor name with its accuracy word. names and accuracy pair by
 * index; a null name is a sensor the device lacks and gets no row, a null accuracy shows blank.
 */
public final class SensorAdapter extends BaseAdapter {
    private final LayoutInflater inflater;
    private final List<String> names = new ArrayList<>();
    private final List<String> accuracy = new ArrayList<>();

    public SensorAdapter(Context context, ArrayList<String> names, ArrayList<String> accuracy) {
        this.inflater = LayoutInflater.from(context);
        for (int i = 0; i < names.size(); i++) {
            if (names.get(i) != null) {
                this.names.add(names.get(i));
                this.accuracy.add(i < accuracy.size() ? accuracy.get(i) : null);
            }
        }
    }

    @Override
    public int getCount() {
        return names.size();
    }

    @Override
    public Object getItem(int position) {
        return names.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView : inflater.inflate(R.layout.list_item_sensor, parent, false);
        ((TextView) row.findViewById(R.id.sensor_name)).setText(names.get(position));
        String value = accuracy.get(position);
        ((TextView) row.findViewById(R.id.sensor_accuracy)).setText(value != null ? value : "");
        return row;
    }
}
