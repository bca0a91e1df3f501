/*
 * Stand-in for libiperf-jni, the native half of
 * com.syterex.sdkit.networking.speedtest.iperf.iPerf (the library SpeedTest loads with
 * System.loadLibrary("iperf-jni")). It hands the work to libiperf (iperf_api.h, -liperf): an
 * iperf3 TCP client to the set host and port, for the set duration, reporting every interval,
 * in reverse (server sending) for a download. iperf's text report goes through a pipe; run()
 * reads each interval's rate from it and calls onIntermediateResult, then onSummaryResult with
 * the rates summed and their count.
 */
#include <jni.h>
#include <pthread.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <sys/socket.h>
#include <errno.h>
#include <getopt.h>
#include <unistd.h>
#include <iperf_api.h>

/* Exported by libiperf but not declared in its header. */
void iperf_close_logfile(struct iperf_test *test);

struct state {
    struct iperf_test *test;
    int download;
    int running;
    int stopped;
};

/* Guards every state and its running/stopped flags; deInit waits on the condition. */
static pthread_mutex_t lock = PTHREAD_MUTEX_INITIALIZER;
static pthread_cond_t idle = PTHREAD_COND_INITIALIZER;

static jfieldID field(JNIEnv *env, jobject obj, const char *name, const char *sig) {
    jclass cls = (*env)->GetObjectClass(env, obj);
    return (*env)->GetFieldID(env, cls, name, sig);
}

static struct state *get_state(JNIEnv *env, jobject obj) {
    return (struct state *) (intptr_t) (*env)->GetLongField(env, obj, field(env, obj, "handle", "J"));
}

static void set_state(JNIEnv *env, jobject obj, struct state *st) {
    (*env)->SetLongField(env, obj, field(env, obj, "handle", "J"), (jlong) (intptr_t) st);
}

static void throw_iperf(JNIEnv *env, const char *msg) {
    jclass cls = (*env)->FindClass(env, "com/syterex/sdkit/networking/speedtest/iperf/IperfException");
    if (cls != NULL)
        (*env)->ThrowNew(env, cls, msg);
}

/* Called with the lock held: waits for a running test to end, then frees it. */
static void free_state(JNIEnv *env, jobject obj) {
    struct state *st = get_state(env, obj);
    if (st == NULL)
        return;
    while (st->running)
        pthread_cond_wait(&idle, &lock);
    iperf_free_test(st->test);
    free(st);
    set_state(env, obj, NULL);
}

JNIEXPORT void JNICALL
Java_com_syterex_sdkit_networking_speedtest_iperf_iPerf_init(JNIEnv *env, jobject obj) {
    jstring jhost = (jstring) (*env)->GetObjectField(env, obj, field(env, obj, "hostname", "Ljava/lang/String;"));
    if (jhost == NULL) {
        throw_iperf(env, "no hostname set");
        return;
    }
    jstring jtemplate = (jstring) (*env)->GetObjectField(env, obj, field(env, obj, "streamTemplate", "Ljava/lang/String;"));

    pthread_mutex_lock(&lock);
    free_state(env, obj);
    struct state *st = calloc(1, sizeof(struct state));
    struct iperf_test *test = iperf_new_test();
    if (st == NULL || test == NULL || iperf_defaults(test) < 0) {
        pthread_mutex_unlock(&lock);
        free(st);
        if (test != NULL)
            iperf_free_test(test);
        throw_iperf(env, "cannot create the iperf test");
        return;
    }
    st->test = test;
    st->download = (*env)->GetBooleanField(env, obj, field(env, obj, "download", "Z"));

    /* The client role and host as iperf3's own options, with --forceflush: no setter flushes
     * the report after each interval. */
    const char *host = (*env)->GetStringUTFChars(env, jhost, NULL);
    char *argv[] = { "iperf3", "-c", (char *) host, "--forceflush", NULL };
    optind = 0;
    int parsed = iperf_parse_arguments(test, 4, argv);
    (*env)->ReleaseStringUTFChars(env, jhost, host);
    if (parsed < 0) {
        iperf_free_test(test);
        free(st);
        pthread_mutex_unlock(&lock);
        throw_iperf(env, iperf_strerror(i_errno));
        return;
    }
    if (jtemplate != NULL) {
        const char *tmpl = (*env)->GetStringUTFChars(env, jtemplate, NULL);
        iperf_set_test_template(test, tmpl);
        (*env)->ReleaseStringUTFChars(env, jtemplate, tmpl);
    }
    iperf_set_test_server_port(test, (*env)->GetIntField(env, obj, field(env, obj, "port", "I")));
    iperf_set_test_duration(test, (*env)->GetIntField(env, obj, field(env, obj, "duration", "I")));
    jint interval = (*env)->GetIntField(env, obj, field(env, obj, "interval", "I"));
    iperf_set_test_reporter_interval(test, interval);
    iperf_set_test_stats_interval(test, interval);
    iperf_set_test_reverse(test, st->download);
    iperf_set_test_connect_timeout(test, (*env)->GetIntField(env, obj, field(env, obj, "timeout", "I")));
    /* Rates in Kbits/sec keep every digit in the text report. */
    iperf_set_test_unit_format(test, 'k');
    set_state(env, obj, st);
    pthread_mutex_unlock(&lock);
}

struct client_run {
    struct iperf_test *test;
    int report_fd;
    int rc;
    int error;
};

/* iperf_run_client opens the report (the logfile: the pipe's write end) itself. */
static void *run_client(void *arg) {
    struct client_run *cr = arg;
    cr->rc = iperf_run_client(cr->test);
    cr->error = errno;
    /* Closing the report's write ends ends the reader in run(). */
    iperf_close_logfile(cr->test);
    close(cr->report_fd);
    return NULL;
}

/* Reads an interval line such as "[  5]   1.00-2.00   sec  3.45 GBytes  29600000 Kbits/sec";
 * the end-of-test lines (sender, receiver) and omitted intervals are skipped. */
static int parse_interval(const char *line, double *bits) {
    double start, end, amount, rate;
    char unit[16], rate_unit[16];
    if (sscanf(line, "[%*[^]]] %lf-%lf sec %lf %15s %lf %15s", &start, &end, &amount, unit, &rate, rate_unit) != 6)
        return 0;
    if (strstr(line, "sender") || strstr(line, "receiver") || strstr(line, "omitted"))
        return 0;
    const char *suffix = strstr(rate_unit, "bits/sec");
    if (suffix == NULL)
        return 0;
    switch (suffix == rate_unit ? 0 : rate_unit[0]) {
        case 'T': rate *= 1e12; break;
        case 'G': rate *= 1e9; break;
        case 'M': rate *= 1e6; break;
        case 'K': rate *= 1e3; break;
        case 0: break;
        default: return 0;
    }
    *bits = rate;
    return 1;
}

JNIEXPORT jint JNICALL
Java_com_syterex_sdkit_networking_speedtest_iperf_iPerf_run(JNIEnv *env, jobject obj) {
    pthread_mutex_lock(&lock);
    struct state *st = get_state(env, obj);
    if (st == NULL) {
        pthread_mutex_unlock(&lock);
        throw_iperf(env, "init() was not called");
        return -1;
    }
    if (st->stopped) {
        pthread_mutex_unlock(&lock);
        return 0;
    }
    struct iperf_test *test = st->test;
    jboolean download = (jboolean) st->download;

    int fds[2];
    char path[64];
    if (pipe(fds) != 0) {
        pthread_mutex_unlock(&lock);
        throw_iperf(env, "cannot open the iperf report pipe");
        return -1;
    }
    snprintf(path, sizeof(path), "/proc/self/fd/%d", fds[1]);
    iperf_set_test_logfile(test, path);
    st->running = 1;
    pthread_mutex_unlock(&lock);

    struct client_run cr = { test, fds[1], -1, 0 };
    pthread_t thread;
    if (pthread_create(&thread, NULL, run_client, &cr) != 0) {
        close(fds[0]);
        close(fds[1]);
        pthread_mutex_lock(&lock);
        st->running = 0;
        pthread_cond_broadcast(&idle);
        pthread_mutex_unlock(&lock);
        throw_iperf(env, "cannot start the iperf client");
        return -1;
    }

    jclass cls = (*env)->GetObjectClass(env, obj);
    jmethodID on_interval = (*env)->GetMethodID(env, cls, "onIntermediateResult", "(DZ)V");
    FILE *report = fdopen(fds[0], "r");
    char line[512];
    double bits, total = 0;
    int count = 0, stopped = 0;
    while (fgets(line, sizeof(line), report) != NULL) {
        if (!parse_interval(line, &bits))
            continue;
        total += bits;
        count++;
        /* After stop() iperf repeats the last interval: nothing more is reported. */
        pthread_mutex_lock(&lock);
        stopped = st->stopped;
        pthread_mutex_unlock(&lock);
        if (!stopped && !(*env)->ExceptionCheck(env))
            (*env)->CallVoidMethod(env, obj, on_interval, bits, download);
    }
    fclose(report);
    pthread_join(thread, NULL);

    pthread_mutex_lock(&lock);
    st->running = 0;
    stopped = st->stopped;
    pthread_cond_broadcast(&idle);
    pthread_mutex_unlock(&lock);
    /* st may be freed from here on (deInit in a callback or on another thread). */
    if (stopped)
        return 0;
    if (cr.rc < 0) {
        errno = cr.error;
        fprintf(stderr, "iperf-jni: %s\n", iperf_strerror(i_errno));
    } else if (!(*env)->ExceptionCheck(env)) {
        jmethodID on_summary = (*env)->GetMethodID(env, cls, "onSummaryResult", "(DIZ)V");
        (*env)->CallVoidMethod(env, obj, on_summary, total, count, download);
    }
    return cr.rc;
}

JNIEXPORT void JNICALL
Java_com_syterex_sdkit_networking_speedtest_iperf_iPerf_stop(JNIEnv *env, jobject obj) {
    pthread_mutex_lock(&lock);
    struct state *st = get_state(env, obj);
    if (st != NULL) {
        st->stopped = 1;
        /* A closed control connection makes the client loop end at once. */
        int ctrl = iperf_get_control_socket(st->test);
        if (st->running && ctrl >= 0)
            shutdown(ctrl, SHUT_RDWR);
    }
    pthread_mutex_unlock(&lock);
}

JNIEXPORT void JNICALL
Java_com_syterex_sdkit_networking_speedtest_iperf_iPerf_deInit(JNIEnv *env, jobject obj) {
    pthread_mutex_lock(&lock);
    free_state(env, obj);
    pthread_mutex_unlock(&lock);
}
