// Stand-in for MVVMHabit's BindingAction: a command body without argument.
package me.goldze.mvvmhabit.binding.command;

public interface BindingAction {
    void call();
}
