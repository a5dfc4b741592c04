// Stand-in for MVVMHabit's Messenger: a token-keyed message bus whose registrations are held per recipient.
package me.goldze.mvvmhabit.bus;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;

public class Messenger {
    private static final Messenger DEFAULT = new Messenger();

    private static class Registration {
        final Object recipient, token;
        final BindingAction action;
        final Class<?> type;
        final BindingConsumer consumer;

        Registration(Object recipient, Object token, BindingAction action, Class<?> type, BindingConsumer consumer) {
            this.recipient = recipient;
            this.token = token;
            this.action = action;
            this.type = type;
            this.consumer = consumer;
        }
    }

    /**
     * Recipients and actions are held strongly until unregister, while MVVMHabit's Messenger keeps
     * them as weak actions.
     */
    private final List<Registration> registrations = new CopyOnWriteArrayList<>();

    public static Messenger getDefault() {
        return DEFAULT;
    }

    /** sendNoMsg(token) will call the action. */
    public void register(Object recipient, Object token, BindingAction action) {
        registrations.add(new Registration(recipient, token, action, null, null));
    }

    /** send(message, token) with a message of the given class will call the consumer. */
    public <T> void register(Object recipient, Object token, Class<T> tClass, BindingConsumer<T> consumer) {
        registrations.add(new Registration(recipient, token, null, tClass, consumer));
    }

    @SuppressWarnings("unchecked")
    public <T> void send(T message, Object token) {
        for (Registration r : registrations) {
            if (r.consumer != null && r.token.equals(token) && r.type.isInstance(message)) {
                r.consumer.call(message);
            }
        }
    }

    public void sendNoMsg(Object token) {
        for (Registration r : registrations) {
            if (r.action != null && r.token.equals(token)) {
                r.action.call();
            }
        }
    }

    public void unregister(Object recipient) {
        registrations.removeIf(r -> r.recipient == recipient);
    }
}
