/*
 * Parcelable holder of one batch's counts and time range, passed between Android components.
 * writeToParcel and the Parcel constructor must touch the fields in the same order and with the
 * same types, because a Parcel carries no field names. CREATOR is how Android calls that
 * constructor back.
 */
package com.star.common.db.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Ignore;

public class QuestionStatisticBean implements Parcelable {
    public QuestionStatisticBean() {
    }

    public long getAnswer_cnt() {
        return answer_cnt;
    }

    public long getBatch_no() {
        return batch_no;
    }

    public String getChat_background() {
        return chat_background;
    }

    public long getEnd_time() {
        return end_time;
    }

    /**
     * A null period, whether never set or read back from a Parcel, is returned as an empty string.
     */
    public String getPeriod() {
        return period == null ? "" : period;
    }

    public long getRight_cnt() {
        return right_cnt;
    }

    public long getStart_time() {
        return start_time;
    }

    public long getViewer_cnt() {
        return viewer_cnt;
    }

    public void setAnswer_cnt(long answer_cnt) {
        this.answer_cnt = answer_cnt;
    }

    public void setBatch_no(long batch_no) {
        this.batch_no = batch_no;
    }

    public void setChat_background(String chat_background) {
        this.chat_background = chat_background;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public void setPeriod(String period) {
        this.period = period == null ? "" : period;
    }

    public void setRight_cnt(long right_cnt) {
        this.right_cnt = right_cnt;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public void setViewer_cnt(long viewer_cnt) {
        this.viewer_cnt = viewer_cnt;
    }

    private long batch_no    ;
    private long start_time  ;
    private long end_time    ;
    private String period    ;
    private long viewer_cnt  ;
    private long answer_cnt  ;
    private long right_cnt   ;


    /**
     * Room skips this field when mapping columns, yet it still travels in the Parcel as the last
     * value.
     */
    @Ignore
    private String chat_background;


    /**
     * Android uses this to rebuild single instances and arrays; Parcelable requires its name and
     * its public static final form.
     */
    public static final Creator<QuestionStatisticBean> CREATOR = new Creator<QuestionStatisticBean>() {
        @Override
        public QuestionStatisticBean createFromParcel(Parcel source) {
            return new QuestionStatisticBean(source);
        }

        @Override
        public QuestionStatisticBean[] newArray(int size) {
            return new QuestionStatisticBean[size];
        }
    };
    @Override
    public int describeContents() {
        // Zero because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Adding a field means writing it here and reading it at the same position in the
        // constructor below, or every later value shifts.
        parcel.writeLong(batch_no);
        parcel.writeLong(start_time);
        parcel.writeLong(end_time);
        parcel.writeString(period);
        parcel.writeLong(viewer_cnt);
        parcel.writeLong(answer_cnt);
        parcel.writeLong(right_cnt);
        parcel.writeString(chat_background);
    }
    /**
     * Reads back in the exact write order; writeString keeps null, so period and chat_background
     * can come back null here.
     */
    public QuestionStatisticBean(Parcel parcel){
        batch_no  = parcel.readLong()   ;
        start_time  = parcel.readLong()   ;
        end_time  = parcel.readLong()   ;
        period  = parcel.readString()  ;
        viewer_cnt  = parcel.readLong()   ;
        answer_cnt  = parcel.readLong()   ;
        right_cnt  = parcel.readLong()   ;
        chat_background  = parcel.readString()  ;

    }
}
