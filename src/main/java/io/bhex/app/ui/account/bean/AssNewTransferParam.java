/*
 * Carries the parameters for an asset transfer screen between components as a Parcelable: the
 * token id, the source and destination account type and index, an index type, a swap flag and the
 * list of transferable tokens. writeToParcel defines the field order. Both the Parcel constructor,
 * which CREATOR uses to build a new object, and readFromParcel, which refills an existing one,
 * read the fields back in that same order. All fields are mutable through setters, so the same
 * instance can be filled in before it is parcelled.
 */
package io.bhex.app.ui.account.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class AssNewTransferParam implements Parcelable {

    /**
     * Id of the token being transferred; stays null until it is set or read from a parcel.
     */
    private String coinTokenId;
    /**
     * The source account is identified by the pair of type and index; the destination uses the
     * matching pair below.
     */
    private int fromAccountType;
    private int fromAccountIndex;
    private int toAccountType;
    private int toAccountIndex;
    /** 2 spot, 3 contract. */
    private int indexType;
    /** true swaps the page's default from and to accounts. */
    private boolean isChange;
    /**
     * The list is written as a whole Serializable, so its TransferTokenBean elements must be
     * serializable for writeToParcel to succeed.
     */
    private ArrayList<TransferTokenBean> list;

    /**
     * Left unset, the ints are 0, the flag is false, and the token id and list are null.
     */
    public AssNewTransferParam() {
    }

    public String getCoinTokenId() {
        return coinTokenId;
    }

    public int getFromAccountIndex() {
        return fromAccountIndex;
    }

    public int getFromAccountType() {
        return fromAccountType;
    }

    public int getToAccountIndex() {
        return toAccountIndex;
    }

    public int getToAccountType() {
        return toAccountType;
    }

    public int getIndexType() {
        return indexType;
    }

    public void setIndexType(int indexType) {
        this.indexType = indexType;
    }

    public boolean isChange() {
        return isChange;
    }

    public void setChange(boolean change) {
        isChange = change;
    }

    public ArrayList<TransferTokenBean> getList() {
        return list;
    }

    public void setList(ArrayList<TransferTokenBean> list) {
        this.list = list;
    }

    public void setCoinTokenId(String coinTokenId) {
        this.coinTokenId = coinTokenId;
    }

    public void setFromAccountIndex(int fromAccountIndex) {
        this.fromAccountIndex = fromAccountIndex;
    }

    public void setFromAccountType(int fromAccountType) {
        this.fromAccountType = fromAccountType;
    }

    public void setToAccountIndex(int toAccountIndex) {
        this.toAccountIndex = toAccountIndex;
    }

    public void setToAccountType(int toAccountType) {
        this.toAccountType = toAccountType;
    }

    @Override
    public int describeContents() {
        // 0 means no flags are set for the parcelled contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format. The Parcel constructor and readFromParcel must read in
        // exactly the same sequence: token id, from type, from index, to type, to index, index
        // type, change flag, token list.
        dest.writeString(this.coinTokenId);
        dest.writeInt(this.fromAccountType);
        dest.writeInt(this.fromAccountIndex);
        dest.writeInt(this.toAccountType);
        dest.writeInt(this.toAccountIndex);
        dest.writeInt(this.indexType);
        // The boolean goes out as a byte, 1 for true and 0 for false; the readers treat any
        // non-zero byte as true.
        dest.writeByte(this.isChange ? (byte) 1 : (byte) 0);
        dest.writeSerializable(this.list);
    }

    /**
     * Refills this existing instance in place; the cast back to ArrayList is unchecked, which is
     * why the warning is suppressed.
     */
    @SuppressWarnings("unchecked")
    public void readFromParcel(Parcel source) {
        this.coinTokenId = source.readString();
        this.fromAccountType = source.readInt();
        this.fromAccountIndex = source.readInt();
        this.toAccountType = source.readInt();
        this.toAccountIndex = source.readInt();
        this.indexType = source.readInt();
        this.isChange = source.readByte() != 0;
        this.list = (ArrayList<TransferTokenBean>) source.readSerializable();
    }

    /**
     * Used only through CREATOR; its reads must stay identical to readFromParcel and to the write
     * order.
     */
    @SuppressWarnings("unchecked")
    protected AssNewTransferParam(Parcel in) {
        this.coinTokenId = in.readString();
        this.fromAccountType = in.readInt();
        this.fromAccountIndex = in.readInt();
        this.toAccountType = in.readInt();
        this.toAccountIndex = in.readInt();
        this.indexType = in.readInt();
        this.isChange = in.readByte() != 0;
        this.list = (ArrayList<TransferTokenBean>) in.readSerializable();
    }

    /**
     * Android's Parcelable mechanism looks up this static field to rebuild instances and arrays
     * from a Parcel.
     */
    public static final Parcelable.Creator<AssNewTransferParam> CREATOR = new Parcelable.Creator<AssNewTransferParam>() {
        @Override
        public AssNewTransferParam createFromParcel(Parcel source) {
            return new AssNewTransferParam(source);
        }

        @Override
        public AssNewTransferParam[] newArray(int size) {
            return new AssNewTransferParam[size];
        }
    };
}
