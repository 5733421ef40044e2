/*
 * Shows an editable list of start and end time ranges, backed by the caller's list of
 * DeptCardInfoEntity.TimeListBean, which the adapter changes in place. The row at position 0
 * carries an add button and every other row a delete button. Adding appends an empty range that
 * copies the date type of the first entry. Tapping a start or end time opens a DIA_TimeLimit
 * picker, and checkTime decides whether the picked value is kept. After each accepted change the
 * whole list is passed to the OnGetTimeListListener, so setOnGetTimeListListener must be called
 * before any row is tapped.
 */
package com.galnovex.trip.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.ToastUtils;
import com.zendero.framework.library.common.log.Elog;
import com.galnovex.trip.R;
import com.galnovex.trip.entity.DeptCardInfoEntity;
import com.galnovex.trip.widgets.dialog.DIA_TimeLimit;

import java.util.List;

public class ADT_LimitTime extends RecyclerView.Adapter<ADT_LimitTime.TimeLimitHodler> {
    private final Context context;
    /**
     * Same list object the caller passed in; adds, removes and time edits go straight into it, and
     * getItemCount reads its size.
     */
    private List<DeptCardInfoEntity.TimeListBean> timeList;
    private OnGetTimeListListener onGetTimeListListener;
    /**
     * Scratch reference to the bean last bound or edited; each use reloads it from timeList first,
     * so it carries no state from one call to the next.
     */
    private DeptCardInfoEntity.TimeListBean timeListBean;

    public void setOnGetTimeListListener(OnGetTimeListListener onGetTimeListListener) {
        this.onGetTimeListListener = onGetTimeListListener;
    }

    public ADT_LimitTime(Context context,List<DeptCardInfoEntity.TimeListBean> workTimeList){
        this.context = context;
        this.timeList = workTimeList;
    }

    @Override
    public ADT_LimitTime.TimeLimitHodler onCreateViewHolder(final ViewGroup parent, final int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_time_limit, parent, false);
        final TimeLimitHodler holder = new TimeLimitHodler(view);
        holder.time_add = view.findViewById(R.id.time_add);

        holder.tv_start_time = view.findViewById(R.id.tv_start_time);
        holder.tv_end_time = view.findViewById(R.id.tv_end_time);
        return holder;
    }

    @Override
    public void onBindViewHolder(final ADT_LimitTime.TimeLimitHodler holder, final int position) {
        // Only the first row adds, and every other row deletes itself: with three ranges the icons
        // read add, delete, delete.
        if (position != 0){
            holder.time_add.setImageResource(R.drawable.delete);
        }else{
            holder.time_add.setImageResource(R.drawable.add);
        }
        timeListBean = timeList.get(position);
        //添加时间
        holder.tv_start_time.setText(timeList.get(position).getStart_time());
        holder.tv_end_time.setText(timeList.get(position).getEnd_time());
        holder.time_add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured at bind time; notifyDataSetChanged below rebinds
                // every row, so after a removal the handlers are recreated with the shifted
                // positions.
                if (position != 0) {
                    Elog.e("timeList.remove = " + position);
                    timeList.remove(position);
                } else {
                    // The new range takes date type 0 or 1 from the first entry, so every row
                    // shares its type; start and end are empty strings, which checkTime accepts
                    // against any value.
                    if(timeList.get(0).getDate_type() == 0){
                        timeList.add(new DeptCardInfoEntity.TimeListBean(0,"",""));
                    }else{
                        timeList.add(new DeptCardInfoEntity.TimeListBean(1,"",""));
                    }
                    Elog.e("timeList.add = " + position);
                }
                Elog.e("timeList.size = " + timeList.size());
                // The listener is called without a null check after every add or remove, so it has
                // to be set before the first tap.
                onGetTimeListListener.setTimeList(timeList);
                notifyDataSetChanged();
            }
        });
        holder.tv_start_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final DIA_TimeLimit startDialog = new DIA_TimeLimit(context);
                startDialog.setDefaultData(holder.tv_start_time.getText().toString());
                startDialog.setSelectedListener(new DIA_TimeLimit.SelectedListener() {
                    @Override
                    public void onSelected(String result) {
                       // The picked value is the new start and is compared with the end text
                       // currently shown; the row text and the list entry change only when
                       // checkTime passes, otherwise only the toast appears.
                       if (checkTime(result,holder.tv_end_time.getText().toString(),true)){
                           holder.tv_start_time.setText(result);
                           timeListBean = timeList.get(position);
                           timeListBean.setStart_time(result);
                           timeList.set(position,timeListBean);
                           Elog.e("timeList.size = " + timeList.size());
                           onGetTimeListListener.setTimeList(timeList);
                       }
                    }
                });
                startDialog.getDialog().show();
            }
        });

        holder.tv_end_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final DIA_TimeLimit weekendEndDialog = new DIA_TimeLimit(context);
                weekendEndDialog.setDefaultData(holder.tv_end_time.getText().toString());
                weekendEndDialog.setSelectedListener(new DIA_TimeLimit.SelectedListener() {
                    @Override
                    public void onSelected(String result) {
                        // Same as the start picker with the roles swapped: the current start text
                        // is compared with the picked end, and false selects the end-time message.
                        if (checkTime(holder.tv_start_time.getText().toString(),result,false)){
                            holder.tv_end_time.setText(result);
                            timeListBean = timeList.get(position);
                            timeListBean.setEnd_time(result);
                            timeList.set(position,timeListBean);
                            Elog.e("timeList.size = " + timeList.size());
                            onGetTimeListListener.setTimeList(timeList);
                        }
                    }
                });
                weekendEndDialog.getDialog().show();
            }
        });
    }


    /**
     * Returns true when either time is empty, so a half-filled range is allowed. Both values are
     * split on ':' and compared by hour, then by minute, and equal times pass. For example start
     * 09:30 against end 09:15 has equal hours and 30 > 15, so a toast is shown and false returned,
     * while 08:50 against 09:10 passes on the hour. A value without a colon returns false with no
     * toast, and a non-numeric part makes Integer.parseInt throw NumberFormatException.
     */
    private boolean checkTime(String start,String end,boolean isStartTime){
        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)){
            return true;
        }
        String[] startArray = start.split(":");
        String[] endArray = end.split(":");
        if (startArray == null || startArray.length < 2 || endArray == null || endArray.length < 2){
            return false;
        }
        int startHour = Integer.parseInt(startArray[0]);
        int startMinute = Integer.parseInt(startArray[1]);
        int endHour = Integer.parseInt(endArray[0]);
        int endMinute = Integer.parseInt(endArray[1]);
        if (startHour > endHour){
            ToastUtils.show(getTimeToast(isStartTime));
            return false;
        }
        if (startHour == endHour && startMinute > endMinute) {
            ToastUtils.show(getTimeToast(isStartTime));
            return false;
        }
        return true;
    }

    /**
     * Picks the message for the field the user just changed: start_time_invalid when the start was
     * picked, end_time_invalid when the end was.
     */
    private String getTimeToast(boolean isStartTime){
        if (isStartTime){
            return context.getString(R.string.start_time_invalid);
        }else{
            return context.getString(R.string.end_time_invalid);
        }
    }

    class TimeLimitHodler extends RecyclerView.ViewHolder{
        /**
         * 开始时间
         */
        public TextView tv_start_time;
        /**
         * 结束时间
         */
        public TextView tv_end_time;
        /**
         * 添加
         */
        public ImageView time_add;

        public TimeLimitHodler(View itemView) {
            super(itemView);
        }
    }

    @Override
    public int getItemCount() {
        return timeList.size();
    }

    /**
     * Receives the whole list after every add, remove or accepted time edit; it is the same list
     * object the adapter holds.
     */
    public interface OnGetTimeListListener{
        void setTimeList(List<DeptCardInfoEntity.TimeListBean> timeList);
    }
}
