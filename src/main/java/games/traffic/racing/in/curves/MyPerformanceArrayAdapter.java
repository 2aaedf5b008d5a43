/*
 * Shows a ranked list of result rows, each built from one string in the list passed to the
 * constructor. getView reuses recycled row views through a ViewHolder tag and splits each string
 * on '-' into four fields. The row number comes from the list position.
 */
package games.traffic.racing.in.curves;

import android.app.Activity;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;

public class MyPerformanceArrayAdapter extends ArrayAdapter<String> implements TextToSpeech.OnInitListener {
    private final Activity context;
    private final String[] listiread;
    /**
     * getView reads rows from this copied array rather than from the adapter's own list.
     */
    public MyPerformanceArrayAdapter(Activity context, ArrayList<String> in) {
        super(context, R.layout.row,in);
        System.out.println("MyPerformanceArrayAdapter alustas");
        this.context = context;
        listiread=new String[in.size()];
        for (int i=0;i<in.size();i++) {     listiread[i]=new String(); listiread[i]=in.get(i);
        }
        System.out.println("MyPerformanceAdapter sai massiivi t\ufffdidetud");
    }

    @Override
    public void onInit(int status) {

    }

    static class ViewHolder {
        public TextView Koht;
        public TextView Top1Text;
        public TextView Top2Text;
        public TextView TopMissions;
        public TextView BottomText;
    }

    @Override
    public View getView(int position,  View convertView, ViewGroup parent) {
        View rowView = convertView;
// reuse views
        if (rowView == null) {
            LayoutInflater inflater = context.getLayoutInflater();
            rowView = inflater.inflate(R.layout.row, null);
// configure view holder
            ViewHolder viewHolder = new ViewHolder();
            viewHolder.Koht = (TextView) rowView.findViewById(R.id.topkohttext);
            viewHolder.Top1Text = (TextView) rowView.findViewById(R.id.top1text);
            viewHolder.Top2Text = (TextView) rowView.findViewById(R.id.top2text);
            viewHolder.TopMissions = (TextView) rowView.findViewById(R.id.topmissionstext);
            viewHolder.BottomText = (TextView) rowView.findViewById(R.id.bottomtext);
            rowView.setTag(viewHolder);
        }
// fill data
        ViewHolder holder = (ViewHolder) rowView.getTag();
        String s = listiread[position];

        // A string such as "A-B-C-35" fills Top1 "A", Top2 "B" and the bottom text "C", shows "35
        // km." and numbers position 0 as "1.". Fewer than four parts throw an exception, which is
        // caught, so the row keeps whatever text the reused view already had.
        try {
           String in1 = s.split("-")[0];
           String in2 = s.split("-")[1];
           String in3 = s.split("-")[2];
           String in4 = s.split("-")[3];
           // Only a field of exactly "0" gives an empty missions text.
           String in4fmt = in4.compareTo("0") == 0 ? "" : (in4 + " km.");
           holder.Top1Text.setText(in1);
           holder.Top2Text.setText(in2);
           holder.BottomText.setText(in3);
           holder.TopMissions.setText(in4fmt);
           holder.Koht.setText(String.valueOf(position + 1) + ".");
        }
       catch (Exception e){
           System.out.println("Myperformance adapteri viga");
       }

        return rowView;
    }

}
