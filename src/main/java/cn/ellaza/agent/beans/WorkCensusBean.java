/*
 * Groups a set of work statistics, each held as a nested bean, and carries them between Android
 * components as a Parcelable. Ten fields use SaleCountBean, which pairs int counts with string
 * ratio and type values, and three use SaleSeeBean, which holds three string counts. Parceling
 * works in layers: the outer writeToParcel hands each nested bean to writeParcelable, which calls
 * that bean's own writeToParcel. The outer Parcel constructor reads them back in the same order
 * through readParcelable, which uses each nested class's CREATOR.
 */
package cn.ellaza.agent.beans;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * @描述：工作统计类
 */

public class WorkCensusBean implements Parcelable {

    /**
     * Each SaleCountBean field from here through customer_follow has the same count and ratio
     * shape; any of them stays null until set.
     */
    private SaleCountBean sale_count;
    private SaleCountBean lease_count;
    private SaleCountBean sale_follow_count;
    private SaleCountBean lease_follow_count;
    private SaleCountBean sale_accompany_count;
    private SaleCountBean lease_accompany_count;
    private SaleCountBean sale_exploration_count;
    private SaleCountBean lease_exploration_count;
    private SaleCountBean customer_count;
    private SaleCountBean customer_follow;
    /**
     * The three SaleSeeBean fields hold see counts as strings rather than ints, so callers must
     * parse them before doing arithmetic.
     */
    private SaleSeeBean sale_see;
    private SaleSeeBean lease_see;
    private SaleSeeBean customer_see;

    public SaleCountBean getSale_count() {
        return sale_count;
    }

    public void setSale_count(SaleCountBean sale_count) {
        this.sale_count = sale_count;
    }

    public SaleCountBean getLease_count() {
        return lease_count;
    }

    public void setLease_count(SaleCountBean lease_count) {
        this.lease_count = lease_count;
    }

    public SaleCountBean getSale_follow_count() {
        return sale_follow_count;
    }

    public void setSale_follow_count(SaleCountBean sale_follow_count) {
        this.sale_follow_count = sale_follow_count;
    }

    public SaleCountBean getLease_follow_count() {
        return lease_follow_count;
    }

    public void setLease_follow_count(SaleCountBean lease_follow_count) {
        this.lease_follow_count = lease_follow_count;
    }

    public SaleCountBean getSale_accompany_count() {
        return sale_accompany_count;
    }

    public void setSale_accompany_count(SaleCountBean sale_accompany_count) {
        this.sale_accompany_count = sale_accompany_count;
    }

    public SaleCountBean getLease_accompany_count() {
        return lease_accompany_count;
    }

    public void setLease_accompany_count(SaleCountBean lease_accompany_count) {
        this.lease_accompany_count = lease_accompany_count;
    }

    public SaleCountBean getSale_exploration_count() {
        return sale_exploration_count;
    }

    public void setSale_exploration_count(SaleCountBean sale_exploration_count) {
        this.sale_exploration_count = sale_exploration_count;
    }

    public SaleCountBean getLease_exploration_count() {
        return lease_exploration_count;
    }

    public void setLease_exploration_count(SaleCountBean lease_exploration_count) {
        this.lease_exploration_count = lease_exploration_count;
    }

    public SaleCountBean getCustomer_count() {
        return customer_count;
    }

    public void setCustomer_count(SaleCountBean customer_count) {
        this.customer_count = customer_count;
    }

    public SaleCountBean getCustomer_follow() {
        return customer_follow;
    }

    public void setCustomer_follow(SaleCountBean customer_follow) {
        this.customer_follow = customer_follow;
    }

    public SaleSeeBean getSale_see() {
        return sale_see;
    }

    public void setSale_see(SaleSeeBean sale_see) {
        this.sale_see = sale_see;
    }

    public SaleSeeBean getLease_see() {
        return lease_see;
    }

    public void setLease_see(SaleSeeBean lease_see) {
        this.lease_see = lease_see;
    }

    public SaleSeeBean getCustomer_see() {
        return customer_see;
    }

    public void setCustomer_see(SaleSeeBean customer_see) {
        this.customer_see = customer_see;
    }

    /**
     * Int fields default to 0 when never set, so a zero here can mean either a real zero or a
     * value that was never assigned; the string fields default to null.
     */
    public static class SaleCountBean implements Parcelable {

        /**
         * count, task_count, today_count and previous_count are plain ints, so they cannot be null
         * and are parceled with writeInt and readInt.
         */
        private int count;
        /**
         * ratio and ratio_type are strings, kept exactly as given with no numeric check.
         */
        private String ratio;
        private int task_count;
        private int today_count;
        private int previous_count;
        private String type;
        private String type_text;
        private String ratio_type;

        public int getPrevious_count() {
            return previous_count;
        }

        public void setPrevious_count(int previous_count) {
            this.previous_count = previous_count;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getType_text() {
            return type_text;
        }

        public void setType_text(String type_text) {
            this.type_text = type_text;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getRatio() {
            return ratio;
        }

        public void setRatio(String ratio) {
            this.ratio = ratio;
        }

        public int getTask_count() {
            return task_count;
        }

        public void setTask_count(int task_count) {
            this.task_count = task_count;
        }

        public int getToday_count() {
            return today_count;
        }

        public void setToday_count(int today_count) {
            this.today_count = today_count;
        }

        public String getRatio_type() {
            return ratio_type;
        }

        public void setRatio_type(String ratio_type) {
            this.ratio_type = ratio_type;
        }

        public SaleCountBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes interleave ints and strings in the sequence int, string, int, int, int,
            // string, string, string; SaleCountBean(Parcel) must read the same types in the same
            // positions, because reading a string where an int was written would misalign every
            // later value.
            dest.writeInt(this.count);
            dest.writeString(this.ratio);
            dest.writeInt(this.task_count);
            dest.writeInt(this.today_count);
            dest.writeInt(this.previous_count);
            dest.writeString(this.type);
            dest.writeString(this.type_text);
            dest.writeString(this.ratio_type);
        }

        /**
         * Mirrors writeToParcel: for example, count 5 and ratio "10%" are written as the int 5 and
         * then the string, and are read back here by readInt and then readString into the same
         * fields.
         */
        protected SaleCountBean(Parcel in) {
            this.count = in.readInt();
            this.ratio = in.readString();
            this.task_count = in.readInt();
            this.today_count = in.readInt();
            this.previous_count = in.readInt();
            this.type = in.readString();
            this.type_text = in.readString();
            this.ratio_type = in.readString();
        }

        /**
         * Used by readParcelable in WorkCensusBean(Parcel) to rebuild each of the ten
         * SaleCountBean fields; newArray only allocates an empty array.
         */
        public static final Creator<SaleCountBean> CREATOR = new Creator<SaleCountBean>() {
            @Override
            public SaleCountBean createFromParcel(Parcel source) {
                return new SaleCountBean(source);
            }

            @Override
            public SaleCountBean[] newArray(int size) {
                return new SaleCountBean[size];
            }
        };
    }

    /**
     * Unlike SaleCountBean, all three counts are strings, so an empty or non-numeric value passes
     * through parceling unchanged.
     */
    public static class SaleSeeBean implements Parcelable {

        private String leave_count;
        private String limit_count;
        private String see_count;

        public String getLeave_count() {
            return leave_count;
        }

        public void setLeave_count(String leave_count) {
            this.leave_count = leave_count;
        }

        public String getLimit_count() {
            return limit_count;
        }

        public void setLimit_count(String limit_count) {
            this.limit_count = limit_count;
        }

        public String getSee_count() {
            return see_count;
        }

        public void setSee_count(String see_count) {
            this.see_count = see_count;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order must match SaleSeeBean(Parcel): leave_count, limit_count, then see_count.
            dest.writeString(this.leave_count);
            dest.writeString(this.limit_count);
            dest.writeString(this.see_count);
        }

        public SaleSeeBean() {
        }

        protected SaleSeeBean(Parcel in) {
            this.leave_count = in.readString();
            this.limit_count = in.readString();
            this.see_count = in.readString();
        }

        /**
         * Rebuilds the three SaleSeeBean fields for the outer bean's Parcel constructor.
         */
        public static final Creator<SaleSeeBean> CREATOR = new Creator<SaleSeeBean>() {
            @Override
            public SaleSeeBean createFromParcel(Parcel source) {
                return new SaleSeeBean(source);
            }

            @Override
            public SaleSeeBean[] newArray(int size) {
                return new SaleSeeBean[size];
            }
        };
    }

    /**
     * Creates a bean with every statistic null, to be filled through setters.
     */
    public WorkCensusBean() {
    }

    @Override
    public int describeContents() {
        // Returns 0 since none of the nested beans carries file descriptors or other special
        // objects.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records each nested bean's class name before its contents and writes a
        // null marker when the field is null, so unset fields come back as null rather than as
        // empty beans.
        dest.writeParcelable(this.sale_count, flags);
        dest.writeParcelable(this.lease_count, flags);
        dest.writeParcelable(this.sale_follow_count, flags);
        dest.writeParcelable(this.lease_follow_count, flags);
        dest.writeParcelable(this.sale_accompany_count, flags);
        dest.writeParcelable(this.lease_accompany_count, flags);
        dest.writeParcelable(this.sale_exploration_count, flags);
        dest.writeParcelable(this.lease_exploration_count, flags);
        dest.writeParcelable(this.customer_count, flags);
        dest.writeParcelable(this.customer_follow, flags);
        // The last three entries are SaleSeeBean values; the order of all thirteen calls must
        // match the reads in WorkCensusBean(Parcel).
        dest.writeParcelable(this.sale_see, flags);
        dest.writeParcelable(this.lease_see, flags);
        dest.writeParcelable(this.customer_see, flags);
    }

    protected WorkCensusBean(Parcel in) {
        // The class loader argument lets readParcelable resolve the class name stored in the
        // parcel and find that class's CREATOR; the class actually built is the one named in the
        // parcel.
        this.sale_count = in.readParcelable(SaleCountBean.class.getClassLoader());
        this.lease_count = in.readParcelable(SaleCountBean.class.getClassLoader());
        this.sale_follow_count = in.readParcelable(SaleCountBean.class.getClassLoader());
        this.lease_follow_count = in.readParcelable(SaleCountBean.class.getClassLoader());
        this.sale_accompany_count = in.readParcelable(SaleCountBean.class.getClassLoader());
        this.lease_accompany_count = in.readParcelable(SaleCountBean.class.getClassLoader());
        this.sale_exploration_count = in.readParcelable(SaleCountBean.class.getClassLoader());
        this.lease_exploration_count = in.readParcelable(SaleCountBean.class.getClassLoader());
        this.customer_count = in.readParcelable(SaleCountBean.class.getClassLoader());
        this.customer_follow = in.readParcelable(SaleCountBean.class.getClassLoader());
        // Switches to SaleSeeBean's loader for the last three fields, matching the types written
        // last in writeToParcel.
        this.sale_see = in.readParcelable(SaleSeeBean.class.getClassLoader());
        this.lease_see = in.readParcelable(SaleSeeBean.class.getClassLoader());
        this.customer_see = in.readParcelable(SaleSeeBean.class.getClassLoader());
    }

    /**
     * Entry point the framework uses to rebuild a WorkCensusBean; it delegates to the protected
     * Parcel constructor.
     */
    public static final Creator<WorkCensusBean> CREATOR = new Creator<WorkCensusBean>() {
        @Override
        public WorkCensusBean createFromParcel(Parcel source) {
            return new WorkCensusBean(source);
        }

        @Override
        public WorkCensusBean[] newArray(int size) {
            return new WorkCensusBean[size];
        }
    };
}
