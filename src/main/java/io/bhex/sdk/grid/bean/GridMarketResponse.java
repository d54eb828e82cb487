/*
 * Holds grid market listings grouped under a name, each group carrying a list of symbol entries,
 * and lets the whole tree move through an Android Parcel. Each of the three levels implements
 * Parcelable in the same way. writeToParcel writes the fields in a fixed order, and the protected
 * Parcel constructor and readFromParcel both read them back in exactly that order. The static
 * CREATOR rebuilds each child list through createTypedArrayList. The outer response parcels only
 * its data list, each group parcels its name and symbols, and each symbol parcels its strings, its
 * exchange id and a TickerBean carried by Java serialization.
 */
package io.bhex.sdk.grid.bean;

import android.os.Parcel;
import android.os.Parcelable;

import io.bhex.baselib.network.response.BaseResponse;
import io.bhex.sdk.quote.bean.TickerBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Combines BaseResponse with Parcelable so the parsed response itself can be put into a Parcel.
 */
public class GridMarketResponse extends BaseResponse implements Parcelable {

    /**
     * Null until set; a null list is carried through the parcel as null rather than as an empty
     * list.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Both Serializable and Parcelable: Java serialization takes its fields directly, while
     * parceling goes through the methods below, so a new field must be added to both paths to
     * survive each one.
     */
    public static class DataBean implements Serializable, Parcelable {

        private String name;
        /**
         * Declared as ArrayList, which matches the type that createTypedArrayList returns in the
         * Parcel constructor and in readFromParcel.
         */
        private ArrayList<SymbolsBean> symbols;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public ArrayList<SymbolsBean> getSymbols() {
            return symbols;
        }

        public void setSymbols(ArrayList<SymbolsBean> symbols) {
            this.symbols = symbols;
        }


        /**
         * One entry of a group; its parcel layout is a String, an int, seven Strings and then a
         * Serializable, in the order writeToParcel writes them.
         */
        public static class SymbolsBean implements Serializable, Parcelable {

            private String baseTokenId;
            private int exchangeId;
            /**
             * hp7d and lp7d sit between exchangeId and quoteTokenId in the parcel order, even
             * though their accessors are declared near the end of the class.
             */
            private String hp7d;

            private String lp7d;
            private String quoteTokenId;
            private String returnAnnua;
            private String symbol;
            private String symbolId;
            private String volume;

            /**
             * The only field that is neither a String nor an int; it is filled through
             * setTickerBean and is parceled through Java serialization, not Parcelable.
             */
            private TickerBean tickerBean;

            public String getBaseTokenId() {
                return baseTokenId;
            }

            public void setBaseTokenId(String baseTokenId) {
                this.baseTokenId = baseTokenId;
            }

            public int getExchangeId() {
                return exchangeId;
            }

            public void setExchangeId(int exchangeId) {
                this.exchangeId = exchangeId;
            }

            public String getQuoteTokenId() {
                return quoteTokenId;
            }

            public void setQuoteTokenId(String quoteTokenId) {
                this.quoteTokenId = quoteTokenId;
            }

            public String getReturnAnnua() {
                return returnAnnua;
            }

            public void setReturnAnnua(String returnAnnua) {
                this.returnAnnua = returnAnnua;
            }

            public String getSymbol() {
                return symbol;
            }

            public void setSymbol(String symbol) {
                this.symbol = symbol;
            }

            public String getSymbolId() {
                return symbolId;
            }

            public void setSymbolId(String symbolId) {
                this.symbolId = symbolId;
            }

            public String getVolume() {
                return volume;
            }

            public void setVolume(String volume) {
                this.volume = volume;
            }

            public TickerBean getTickerBean() {
                return tickerBean;
            }

            public void setTickerBean(TickerBean tickerBean) {
                this.tickerBean = tickerBean;
            }

            public String getHp7d() {
                return hp7d;
            }

            public void setHp7d(String hp7d) {
                this.hp7d = hp7d;
            }

            public String getLp7d() {
                return lp7d;
            }

            public void setLp7d(String lp7d) {
                this.lp7d = lp7d;
            }

            @Override
            public int describeContents() {
                // 0 marks that the parcel holds no file descriptors.
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // The write order is the parcel contract: readFromParcel and the Parcel
                // constructor read in this same sequence, so adding, removing or reordering a
                // field here without changing both makes each later field read from the wrong
                // slot.
                dest.writeString(this.baseTokenId);
                dest.writeInt(this.exchangeId);
                dest.writeString(this.hp7d);
                dest.writeString(this.lp7d);
                dest.writeString(this.quoteTokenId);
                dest.writeString(this.returnAnnua);
                dest.writeString(this.symbol);
                dest.writeString(this.symbolId);
                dest.writeString(this.volume);
                // writeSerializable requires TickerBean to be Serializable and writes it as a
                // serialized blob; a null tickerBean is written and read back as null.
                dest.writeSerializable(this.tickerBean);
            }

            /**
             * Repeats the reads of the Parcel constructor on an existing instance, overwriting
             * every field; it must keep the same order as writeToParcel.
             */
            public void readFromParcel(Parcel source) {
                this.baseTokenId = source.readString();
                this.exchangeId = source.readInt();
                this.hp7d = source.readString();
                this.lp7d = source.readString();
                this.quoteTokenId = source.readString();
                this.returnAnnua = source.readString();
                this.symbol = source.readString();
                this.symbolId = source.readString();
                this.volume = source.readString();
                this.tickerBean = (TickerBean) source.readSerializable();
            }

            /**
             * Needed alongside the protected Parcel constructor so that the bean can still be
             * created empty and filled through its setters.
             */
            public SymbolsBean() {
            }

            protected SymbolsBean(Parcel in) {
                this.baseTokenId = in.readString();
                this.exchangeId = in.readInt();
                this.hp7d = in.readString();
                this.lp7d = in.readString();
                this.quoteTokenId = in.readString();
                this.returnAnnua = in.readString();
                this.symbol = in.readString();
                this.symbolId = in.readString();
                this.volume = in.readString();
                this.tickerBean = (TickerBean) in.readSerializable();
            }

            /**
             * Android looks up a public static field named CREATOR to rebuild Parcelables, and
             * DataBean passes this one to createTypedArrayList, so its name and modifiers must
             * stay as they are.
             */
            public static final Creator<SymbolsBean> CREATOR = new Creator<SymbolsBean>() {
                @Override
                public SymbolsBean createFromParcel(Parcel source) {
                    return new SymbolsBean(source);
                }

                @Override
                public SymbolsBean[] newArray(int size) {
                    // Returns an array of nulls of the requested size; the Parcel fills the slots.
                    return new SymbolsBean[size];
                }
            };
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.name);
            // writeTypedList writes the list size and then each SymbolsBean through its own
            // writeToParcel; a null list is written as -1, which createTypedArrayList reads back
            // as null.
            dest.writeTypedList(this.symbols);
        }

        /**
         * Replaces both fields with what is read, so any existing symbols list is discarded rather
         * than merged.
         */
        public void readFromParcel(Parcel source) {
            this.name = source.readString();
            this.symbols = source.createTypedArrayList(SymbolsBean.CREATOR);
        }

        public DataBean() {
        }

        /**
         * Used by CREATOR.createFromParcel; it reads name and then symbols, matching
         * writeToParcel.
         */
        protected DataBean(Parcel in) {
            this.name = in.readString();
            this.symbols = in.createTypedArrayList(SymbolsBean.CREATOR);
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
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

    /**
     * 0 marks that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only data is written; nothing from BaseResponse goes into the parcel, so after a round
        // trip any inherited state is whatever the superclass no-arg constructor leaves.
        dest.writeTypedList(this.data);
    }

    /**
     * Replaces data with a freshly built list of DataBean entries read through DataBean.CREATOR.
     */
    public void readFromParcel(Parcel source) {
        this.data = source.createTypedArrayList(DataBean.CREATOR);
    }

    public GridMarketResponse() {
    }

    /**
     * Used by CREATOR.createFromParcel; the superclass is built through its implicit no-arg
     * constructor before data is read.
     */
    protected GridMarketResponse(Parcel in) {
        this.data = in.createTypedArrayList(DataBean.CREATOR);
    }

    /**
     * Required under this exact name for the response to be rebuilt from a Parcel, for example
     * when passed between Android components.
     */
    public static final Creator<GridMarketResponse> CREATOR = new Creator<GridMarketResponse>() {
        @Override
        public GridMarketResponse createFromParcel(Parcel source) {
            return new GridMarketResponse(source);
        }

        @Override
        public GridMarketResponse[] newArray(int size) {
            return new GridMarketResponse[size];
        }
    };
}
