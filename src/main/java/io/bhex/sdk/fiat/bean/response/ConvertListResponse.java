/*
 * Holds a response whose data is a list of coin entries, each with a balance, a name, a token and
 * an int type. DataBean implements Parcelable: writeToParcel writes the four fields in a fixed
 * order, and the protected Parcel constructor, reached through CREATOR, reads them back in that
 * same order.
 */
package io.bhex.sdk.fiat.bean.response;

import android.os.Parcel;
import android.os.Parcelable;

import io.bhex.baselib.network.response.BaseResponse;

import java.util.List;

public class ConvertListResponse extends BaseResponse {
    /**
     * balance : 12.2582608403
     * coinName : Ether
     * coinToken : ETH
     * coinType : 1
     */

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean implements Parcelable {
        private String balance;
        private String coinName;
        private String coinToken;
        private int coinType;

        public String getBalance() {
            return balance;
        }

        public String getCoinName() {
            return coinName;
        }

        public String getCoinToken() {
            return coinToken;
        }

        public int getCoinType() {
            return coinType;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public void setCoinName(String coinName) {
            this.coinName = coinName;
        }

        public void setCoinToken(String coinToken) {
            this.coinToken = coinToken;
        }

        public void setCoinType(int coinType) {
            this.coinType = coinType;
        }

        @Override
        public int describeContents() {
            // Returns 0 because the parcel holds only strings and an int, with no file
            // descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order matters: the Parcel constructor reads the same sequence, three strings and
            // then one int. A new field must go in at the same position in both methods, or every
            // later field is read into the wrong slot.
            dest.writeString(this.balance);
            dest.writeString(this.coinName);
            dest.writeString(this.coinToken);
            dest.writeInt(this.coinType);
        }

        public DataBean() {
        }

        protected DataBean(Parcel in) {
            this.balance = in.readString();
            this.coinName = in.readString();
            this.coinToken = in.readString();
            this.coinType = in.readInt();
        }

        /**
         * Android uses this static CREATOR to rebuild DataBean objects and arrays when it reads
         * them from a Parcel.
         */
        public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
