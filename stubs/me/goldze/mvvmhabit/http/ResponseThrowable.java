// Stand-in for MVVMHabit's ResponseThrowable: a request error with a readable message.
package me.goldze.mvvmhabit.http;

public class ResponseThrowable extends Exception {
    public String message;

    public ResponseThrowable(Throwable cause, String message) {
        super(message, cause);
        this.message = message;
    }
}
