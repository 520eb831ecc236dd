/*
 * Stand-in for the maker's common library (com.syrorex.common.base), which no registry serves:
 * only the members this service calls.
 */
package com.syrorex.common.base;

import java.io.Serializable;

import lombok.Data;

@Data
public class BaseResponse<T> implements Serializable {

    private Integer code;
    private String message;
    private T data;

    public static <T> BaseResponse<T> success() {
        return success(null);
    }

    public static <T> BaseResponse<T> success(T data) {
        BaseResponse<T> response = new BaseResponse<>();
        response.setCode(200);
        response.setData(data);
        return response;
    }

    public static <T> BaseResponse<T> fail(String message) {
        BaseResponse<T> response = new BaseResponse<>();
        response.setCode(500);
        response.setMessage(message);
        return response;
    }
}
