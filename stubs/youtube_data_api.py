# Stand-in for the YouTube Data API v3 server (search and videos endpoints),
# for running and testing the app without Google's servers.
# Usage: python3 stubs/youtube_data_api.py PORT  (listens on 127.0.0.1:PORT)
# Data comes from youtube_data_api.json next to this script.
import json
import os
import struct
import sys
import zlib
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import parse_qs, urlparse

with open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "youtube_data_api.json"), encoding="utf-8") as f:
    VIDEOS = json.load(f)["videos"]


def make_png(width=32, height=18, rgb=(204, 32, 32)):
    def chunk(tag, data):
        return struct.pack(">I", len(data)) + tag + data + struct.pack(">I", zlib.crc32(tag + data) & 0xFFFFFFFF)
    rows = (b"\x00" + bytes(rgb) * width) * height
    ihdr = struct.pack(">IIBBBBB", width, height, 8, 2, 0, 0, 0)
    return b"\x89PNG\r\n\x1a\n" + chunk(b"IHDR", ihdr) + chunk(b"IDAT", zlib.compress(rows)) + chunk(b"IEND", b"")


PNG = make_png()


def error_body(code, message):
    return {"error": {"code": code, "message": message,
                      "errors": [{"message": message, "domain": "global", "reason": "badRequest" if code == 400 else "notFound"}]}}


class Handler(BaseHTTPRequestHandler):
    def send_json(self, status, obj):
        body = json.dumps(obj, ensure_ascii=False).encode("utf-8")
        self.send_response(status)
        self.send_header("Content-Type", "application/json; charset=UTF-8")
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)

    def do_GET(self):
        url = urlparse(self.path)
        params = {k: v[0] for k, v in parse_qs(url.query).items()}
        if url.path.startswith("/vi/"):
            self.send_response(200)
            self.send_header("Content-Type", "image/png")
            self.send_header("Content-Length", str(len(PNG)))
            self.end_headers()
            self.wfile.write(PNG)
            return
        if not url.path.startswith("/youtube/v3/"):
            return self.send_json(404, error_body(404, "Not found: " + url.path))
        if not params.get("key"):
            return self.send_json(400, error_body(400, "Missing API key"))
        try:
            max_results = int(params.get("maxResults", "5"))
        except ValueError:
            max_results = -1
        if not 0 <= max_results <= 50:
            return self.send_json(400, error_body(400, "maxResults must be an integer from 0 to 50"))
        if url.path == "/youtube/v3/search":
            return self.send_json(200, self.search(params, max_results))
        if url.path == "/youtube/v3/videos":
            return self.send_json(200, self.videos(params))
        return self.send_json(404, error_body(404, "Not found: " + url.path))

    def search(self, params, max_results):
        found = VIDEOS
        if "relatedToVideoId" in params:
            origin = [v for v in VIDEOS if v["videoId"] == params["relatedToVideoId"]]
            found = [v for v in VIDEOS if origin and v["channelId"] == origin[0]["channelId"]
                     and v["videoId"] != origin[0]["videoId"]]
        if "q" in params:
            words = params["q"].lower().split()
            found = [v for v in found
                     if all(w in (v["title"] + " " + v["description"]).lower() for w in words)]
        items = [self.search_item(v) for v in found[:max_results]]
        return {"kind": "youtube#searchListResponse",
                "pageInfo": {"totalResults": len(found), "resultsPerPage": len(items)},
                "items": items}

    def search_item(self, v):
        base = "http://%s/vi/%s/" % (self.headers.get("Host") or "127.0.0.1:%d" % self.server.server_port, v["videoId"])
        thumbs = {"default": ("default", 120, 90), "medium": ("mqdefault", 320, 180), "high": ("hqdefault", 480, 360)}
        return {"kind": "youtube#searchResult",
                "id": {"kind": "youtube#video", "videoId": v["videoId"]},
                "snippet": {"publishedAt": v["publishedAt"], "channelId": v["channelId"],
                            "title": v["title"], "description": v["description"],
                            "thumbnails": {size: {"url": base + name + ".jpg", "width": w, "height": h}
                                           for size, (name, w, h) in thumbs.items()},
                            "channelTitle": v["channelTitle"]}}

    def videos(self, params):
        by_id = {v["videoId"]: v for v in VIDEOS}
        ids = [i for i in params.get("id", "").split(",") if i in by_id]
        return {"kind": "youtube#videoListResponse",
                "items": [{"kind": "youtube#video", "id": i,
                           "statistics": dict(by_id[i]["statistics"], favoriteCount="0")}
                          for i in ids]}


if __name__ == "__main__":
    port = int(sys.argv[1])
    print("YouTube Data API stand-in on http://127.0.0.1:%d" % port, flush=True)
    ThreadingHTTPServer(("127.0.0.1", port), Handler).serve_forever()
