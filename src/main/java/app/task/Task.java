package app.task;

/**
 * A class that represents an asynchronous operation
 * 表示异步操作的TaskImpl
 */
public abstract class Task {
}
