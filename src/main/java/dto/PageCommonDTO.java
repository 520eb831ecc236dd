/*
 * Paging input for list queries. FacadeSupport.page uses 1 or 10 in place of a field set to null.
 */
package dto;

import java.io.Serializable;

import lombok.Data;
import lombok.ToString;

/**
 * 分页参数: pageNum counts from 1.
 */
@Data
@ToString(callSuper = true)
public class PageCommonDTO implements Serializable {

    private Integer pageNum = 1;
    private Integer pageSize = 10;
}
