/*
 * Filter for listing advice records, with paging fields inherited from PageCommonDTO. tenantId and
 * projectId must be non-blank, and the remaining filters are optional.
 */
package dto;

import java.util.Date;
import java.util.List;

import javax.validation.constraints.NotBlank;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString(callSuper = true)
public class QueryAdviceListDTO extends PageCommonDTO{

    @NotBlank(message = "租户id不能为空|TENANT ID CANNOT BE EMPTY|テナントidは空にできません")
    private String tenantId;
    @NotBlank(message = "项目Id不能为空|PROJECT ID CANNOT NULL|項目Idは空欄にできません")
    private String projectId;
    private List<String> estateIdList;
    private String adviceContent;
    /**
     * Nothing here ties startDate to endDate, so either may be null or come after the other.
     */
    private Date startDate;
    private Date endDate;
    private String createBy;
}
