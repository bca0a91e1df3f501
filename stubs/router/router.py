#!/usr/bin/env python3
"""Stand-in for the aircraft's on-board router (the SDK's SDRApi, under /luci/user/): serves the
router's state from a JSON file (see router.json) over plain HTTP, applies block/allow and
shutdown/reconnect to that state, and grants the admin login only to the credentials the file names.

    python3 stubs/router/router.py stubs/router/router.json [--port 8080]

Then in the app: SD Hardware > settings > "Specify hardware IP" on, address 127.0.0.1:8080 (the
emulator reaches this machine at 10.0.2.2:8080). The app asks https first, then http.
"""
import argparse
import json
import threading
import time
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import unquote

LOCK = threading.Lock()
STATE = {}
SAMPLES = {}  # ifname -> the bandwidth samples taken so far: [time, rx bytes, 0, tx bytes, 0]


def interfaces():
    """Every interface, its byte counters grown at its rx_rate/tx_rate (bytes a second) while up."""
    now = time.time()
    for iface in STATE.get("interfaces", []):
        since = now - iface.setdefault("_counted", now)
        if iface.get("is_up"):
            iface["rx_bytes"] = int(iface.get("rx_bytes", 0) + since * iface.get("rx_rate", 0))
            iface["tx_bytes"] = int(iface.get("tx_bytes", 0) + since * iface.get("tx_rate", 0))
            iface["uptime"] = int(iface.get("uptime", 0) + since)
        iface["_counted"] = now
    return [{k: v for k, v in i.items() if not k.startswith("_")} for i in STATE.get("interfaces", [])]


def named(name):
    """The interfaces a name means: by id, name or ifname."""
    return [i for i in STATE.get("interfaces", []) if name in (i.get("id"), i.get("name"), i.get("ifname"))]


def clients():
    return [dict(c, total=c.get("tx_bytes", 0) + c.get("rx_bytes", 0)) for c in STATE.get("clients", [])]


def answer(path):
    """The body for a path under /luci/user/, or None for an unknown one."""
    parts = [unquote(p) for p in path.split("/")]
    head, arg = "/".join(parts[:2]), (parts[2] if len(parts) > 2 else "")
    if parts[0] == "status":
        return [dict(STATE.get("status", {}), statusCode=200)]
    if parts[0] == "userauth_status" and len(parts) == 3:
        granted = {"username": parts[1], "password": parts[2]} in STATE.get("admin", [])
        return {"statusCode": 200, "login": granted}
    if parts[0] == "bandwidth_status" and len(parts) == 2:
        iface = next(iter(named(parts[1])), None)
        if iface is None:
            return []
        interfaces()
        samples = SAMPLES.setdefault(parts[1], [])
        sample = [int(time.time()), iface.get("rx_bytes", 0), 0, iface.get("tx_bytes", 0), 0]
        if samples and samples[-1][0] == sample[0]:
            samples.pop()  # one sample a second
        samples.append(sample)
        del samples[:-30]
        return samples
    if head == "network/network_status":
        return interfaces()
    if head == "network/network_list":
        return [{"name": i.get("id") or i.get("name")} for i in interfaces() if i.get("public", True)]
    if head == "network/iface_status":
        wanted = arg.split(",")
        return [i for i in interfaces() if i.get("id") in wanted or i.get("name") in wanted]
    if head in ("network/iface_reconnect", "network/iface_shutdown"):
        interfaces()
        for iface in named(arg):
            iface["is_up"] = head.endswith("reconnect")
        return ""
    if head in ("network/dacl_block", "network/dacl_allow"):
        for client in STATE.get("clients", []):
            if client.get("ip") == arg:
                client["blocked"] = head.endswith("block")
        return {"status": 200}
    if head == "network/perdevice_stats":
        return {"devicestats": clients()}
    if head == "network/connected_clients":
        return [{"mac": c.get("mac"), "ip": c.get("ip"), "name": c.get("name")} for c in clients()]
    if head == "network/jx_status":
        return STATE.get("jx_status", {})
    if head == "voice/handset_status":
        return {"handset_list": STATE.get("handsets", []), "globalvt_status": STATE.get("globalvt_status", {})}
    if head == "voice/pbx_status":
        return STATE.get("pbx") or {}
    if head == "lbs/location":
        return [dict(STATE["location"], statusCode=200)] if "location" in STATE else []
    return None


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        prefix = "/luci/user/"
        with LOCK:
            body = answer(self.path[len(prefix):]) if self.path.startswith(prefix) else None
        if body is None:
            self.send_error(404)
            return
        data = json.dumps(body).encode() if body != "" else b""
        self.send_response(200)
        self.send_header("Content-Type", "application/json")
        self.send_header("Content-Length", str(len(data)))
        self.end_headers()
        self.wfile.write(data)


def main():
    parser = argparse.ArgumentParser(description=__doc__.splitlines()[0])
    parser.add_argument("state", help="the router's state: a JSON file like router.json")
    parser.add_argument("--port", type=int, default=8080)
    parser.add_argument("--host", default="0.0.0.0")
    args = parser.parse_args()
    with open(args.state) as f:
        STATE.update(json.load(f))
    server = ThreadingHTTPServer((args.host, args.port), Handler)
    print(f"Router stand-in on http://{args.host}:{args.port}/luci/user/ from {args.state}")
    server.serve_forever()


if __name__ == "__main__":
    main()
