package torvebex.spillers;

import com.serialization.mapping.annotations.SerializedKey;

import evleren.borshts.forcite.VIRTUAL;

import java.io.Serializable;

import lombok.Data;

@Data
public class DV implements Serializable {
    @SerializedKey("zqj")
    private String m;

    @SerializedKey("mrjbvb")
    private VIRTUAL commonInfo;
}
