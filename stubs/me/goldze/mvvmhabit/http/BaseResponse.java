// Stand-in for MVVMHabit's BaseResponse: the server's reply wrapper ("success" state, message, user key, payload).
package me.goldze.mvvmhabit.http;

public class BaseResponse<T> {
    private String state;
    private String message;
    private String userKey;
    T data;

    public String getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public String getUserKey() {
        return userKey;
    }
}
