/*
 * A checked exception that downloadFile throws when storage is insufficient.
 */
package com.un.libunutil;

public class OutOfStorageException extends Exception{
    public OutOfStorageException(){
        super();
    }

    public OutOfStorageException(String message){
        super(message);
    }
}
