/*
 * Stand-in for the maker's common library (com.syrorex.common.base), which no registry serves:
 * only the members this service calls.
 */
package com.syrorex.common.base;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * One page of a list: the rows of page pageNum (counted from 1) and the total of the whole list.
 */
@Data
@NoArgsConstructor
public class IFWPageInfo<T> implements Serializable {

    private Integer pageNum;
    private Integer pageSize;
    private Long total;
    private List<T> list;

    public IFWPageInfo(List<T> all, int pageNum, int pageSize) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.total = (long) all.size();
        long size = Math.max(pageSize, 0);
        int from = (int) Math.min(Math.max(pageNum - 1, 0) * size, all.size());
        this.list = new ArrayList<>(all.subList(from, (int) Math.min(from + size, all.size())));
    }
}
