/*
 * Matches calls to start on HandlerThread or any subclass made from classes under com.un, running
 * an after advice once each call completes.
 */
package com.un.modulecommon.aop;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.After;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class CustomHandlerThreadMonitor {

    @Pointcut("call(* android.os.HandlerThread+.start(..))")
    public void customHandlerThreadStartCall() {

    }

    @Pointcut("within(com.un.*..*)")
    public void withinApp() {

    }

    @After("customHandlerThreadStartCall() && withinApp()")
    public void after(JoinPoint joinPoint) {

    }

}
