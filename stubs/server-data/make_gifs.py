# Writes the stand-in server's placeholder emoticons: 16x16 GIFs of one colour each.
import struct

COLOURS = {"red": (220, 40, 40), "green": (40, 180, 70), "blue": (40, 90, 220), "yellow": (240, 200, 30), "purple": (150, 60, 190)}

def gif(rgb, w=16, h=16):
    # Code size 2: clear = 4, end = 5; "clear, 0" per pixel keeps every code 3 bits wide, so no LZW table is needed.
    codes = [4, 0] * (w * h) + [5]
    bits = "".join(format(c, "03b")[::-1] for c in codes)
    bits += "0" * (-len(bits) % 8)
    data = bytes(int(bits[i:i + 8][::-1], 2) for i in range(0, len(bits), 8))
    blocks = b"".join(bytes([len(data[i:i + 255])]) + data[i:i + 255] for i in range(0, len(data), 255))
    return (b"GIF89a" + struct.pack("<HHBBB", w, h, 0x81, 0, 0) + bytes(rgb) + bytes(9)
            + b"," + struct.pack("<HHHHB", 0, 0, w, h, 0) + b"\x02" + blocks + b"\x00;")

for name, rgb in COLOURS.items():
    with open("faces/%s.gif" % name, "wb") as f:
        f.write(gif(rgb))
