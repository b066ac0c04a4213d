"""Stand-in for the feed server of MainActivity's address, which is gone; the app reaches it as its
HTTP proxy. Run: python3 stubs/gdata.py [port] (127.0.0.1, port 8089 by default). Serves the feed
uploads/<user>.json and, by name, the other files in uploads/."""
import json, os, sys
from http.server import BaseHTTPRequestHandler, HTTPServer
from urllib.parse import urlsplit

UPLOADS = os.path.join(os.path.dirname(os.path.abspath(__file__)), "uploads")


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        parts = urlsplit(self.path).path.strip("/").split("/")
        feed = parts[:3] == ["feeds", "api", "users"] and parts[4:] == ["uploads"]
        try:
            with open(os.path.join(UPLOADS, parts[3] + ".json" if feed else parts[-1]), "rb") as f:
                body = f.read()
        except OSError:
            return self.send_error(404)
        if feed:
            entries = json.loads(body)
            body = json.dumps({"feed": {"entry": entries} if entries else {}}).encode()
        self.send_response(200)
        self.send_header("Content-Length", str(len(body)))
        self.end_headers()
        self.wfile.write(body)


HTTPServer(("127.0.0.1", int(sys.argv[1]) if len(sys.argv) > 1 else 8089), Handler).serve_forever()
