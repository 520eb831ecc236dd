/*
 * Links an asset to a report. createReport overwrites reportId with the new report's id.
 */
package dto;

import java.io.Serializable;

import lombok.Data;
import lombok.ToString;

/**
 * 报事资产
 */
@Data
@ToString(callSuper = true)
public class ReportAssetDTO implements Serializable {

    private String reportId;
    private String assetId;
    private String assetName;
}
