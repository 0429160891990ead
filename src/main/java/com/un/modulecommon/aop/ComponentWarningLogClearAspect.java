/*
 * Intercepts calls made from classes under com.un to bindService, sendBroadcast, startService,
 * startActivity and startActivityForResult on any Context. Each call is replaced with a reflective
 * jOOR call to the method of the same name ending in AsUser, passing UserHandle.CURRENT. Only
 * startActivity and startActivityForResult on an Activity target proceed unchanged. The !within
 * clauses keep the aspect from matching calls made inside its own code.
 */
package com.un.modulecommon.aop;

import android.app.Activity;
import android.os.UserHandle;

import com.un.log.UNLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.joor.Reflect;

@Aspect
public class ComponentWarningLogClearAspect {

    @Pointcut("call(* android.content.Context+.bindService(..)) && !within(ComponentWarningLogClearAspect)")
    public void bindService() {

    }

    @Pointcut("call(* android.content.Context+.sendBroadcast(..)) && !within(ComponentWarningLogClearAspect)")
    public void sendBroadcast() {

    }

    @Pointcut("call(* android.content.Context+.startActivity(..)) && !within(ComponentWarningLogClearAspect)")
    public void startActivity() {

    }

    @Pointcut("call(* android.content.Context+.startActivityForResult(..)) && !within(ComponentWarningLogClearAspect)")
    public void startActivityForResult() {

    }

    @Pointcut("call(* android.content.Context+.startService(..)) && !within(ComponentWarningLogClearAspect)")
    public void startService() {

    }

    /**
     * Limits the advice to call sites in classes in packages below com.un.
     */
    @Pointcut("within(com.un.*..*)")
    public void withinApp() {

    }

    @Around("bindService() && withinApp()")
    public Object aroundBindService(final ProceedingJoinPoint joinPoint) {
        // The UserHandle is appended last, so bindService(intent, conn, flags) becomes
        // bindServiceAsUser(intent, conn, flags, CURRENT); the original call never proceeds.
        List<Object> args = new ArrayList<>(Arrays.asList(joinPoint.getArgs()));
        args.add(Reflect.onClass(UserHandle.class).field("CURRENT").get());
        // jOOR picks the overload by name and runtime argument types, and its result replaces the
        // original call's return value.
        return Reflect.on(joinPoint.getTarget()).call("bindServiceAsUser", args.toArray()).get();
    }

    @Around("sendBroadcast() && withinApp()")
    public Object aroundsSendBroadcast(final ProceedingJoinPoint joinPoint) {
        List<Object> args = new ArrayList<>(Arrays.asList(joinPoint.getArgs()));
        // The handle goes in at index 1, so sendBroadcast(intent, permission) becomes
        // sendBroadcastAsUser(intent, CURRENT, permission), and sendBroadcast(intent) becomes
        // sendBroadcastAsUser(intent, CURRENT).
        args.add(1, Reflect.onClass(UserHandle.class).field("CURRENT").get());
        return Reflect.on(joinPoint.getTarget()).call("sendBroadcastAsUser", args.toArray()).get();
    }

    @Around("startService() && withinApp()")
    public Object aroundStartService(ProceedingJoinPoint joinPoint) {
        List<Object> args = new ArrayList<>(Arrays.asList(joinPoint.getArgs()));
        args.add(Reflect.onClass(UserHandle.class).field("CURRENT").get());
        return Reflect.on(joinPoint.getTarget()).call("startServiceAsUser", args.toArray()).get();
    }

    @Around("startActivity() && withinApp()")
    public Object aroundStartActivity(ProceedingJoinPoint joinPoint) {
        // Activity targets run the original call; any Throwable is logged and null is returned in
        // place of rethrowing.
        if (joinPoint.getTarget() instanceof Activity) {
            try {
                return joinPoint.proceed();
            } catch (Throwable e) {
                UNLog.e(e);
                return null;
            }
        } else {
            List<Object> args = new ArrayList<>(Arrays.asList(joinPoint.getArgs()));
            args.add(Reflect.onClass(UserHandle.class).field("CURRENT").get());
            return Reflect.on(joinPoint.getTarget()).call("startActivityAsUser", args.toArray()).get();
        }
    }

    @Around("startActivityForResult() && withinApp()")
    public Object aroundStartActivityForResult(ProceedingJoinPoint joinPoint) {
        if (joinPoint.getTarget() instanceof Activity) {
            try {
                return joinPoint.proceed();
            } catch (Throwable e) {
                UNLog.e(e);
                return null;
            }
        } else {
            List<Object> args = new ArrayList<>(Arrays.asList(joinPoint.getArgs()));
            args.add(Reflect.onClass(UserHandle.class).field("CURRENT").get());
            return Reflect.on(joinPoint.getTarget()).call("startActivityForResultAsUser", args.toArray()).get();
        }
    }

}
